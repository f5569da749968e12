package model;

/**
 * One text colour choice: three colour strings ("#RRGGBB") that GradientClickListener spreads as a
 * horizontal gradient; a plain colour repeats the same value three times.
 */
public class ColorItem {
    /**
     * All three are always given; a plain colour is the same string three times.
     */
    public String color1, color2, color3;

    public ColorItem(String color1, String color2, String color3) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
    }
}
