// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package contexts;

import android.content.Context;

public final class ContextWrapper {
    public ContextWrapper(Context context) {
    }
}
