// Stand-in for the Facebook SDK's ViewHierarchy.getTextOfView as the bundled copy in CryptoHelpers names it.
package app.util3;

import android.widget.TextView;

public final class TextUtil {
    public static String i(TextView view) {
        CharSequence text = view.getText();
        return text == null ? null : text.toString();
    }
}
