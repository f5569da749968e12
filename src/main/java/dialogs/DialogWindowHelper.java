package dialogs;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * The app's dialog-window helper (an R8-outlined helper): gives a dialog's window a plain background of
 * the given colour. The callers pass 0, a transparent background, so only the dialog's own layout shows.
 */
public class DialogWindowHelper {
    public static void setWindowFlags(int color, Window window) {
        // With 0 the ColorDrawable is fully transparent, so the window's default framed background
        // no longer shows.
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
