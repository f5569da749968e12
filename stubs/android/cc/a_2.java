// Stand-in for a Play Core object made from the app context (not served).
package cc;

import android.content.Context;

public class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
