package app.stickers.fonts;

import android.graphics.Typeface;

/**
 * One font choice of the text tool: the label shown and its typeface.
 */
public class FontItem {
    public String name;
    public Typeface typeface;

    /**
     * Both values are kept as given; neither is checked for null.
     */
    public FontItem(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }
}
