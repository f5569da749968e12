package cf;

import java.util.ArrayList;

import model.ColorItem;

/**
 * The app's colour-list helper (an R8-outlined helper of the text editors): adds one text colour choice,
 * made of the three given colour strings, to the end of the list.
 */
public class ErrorReporter {
    public static void addColorItem(String color1, String color2, String color3, ArrayList<ColorItem> list) {
        list.add(new ColorItem(color1, color2, color3));
    }
}
