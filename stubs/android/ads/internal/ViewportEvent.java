// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import android.graphics.Rect;

public final class ViewportEvent {
    public Rect bounds;
}
