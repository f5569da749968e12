/*
 * Passes the top-left corner of each new viewport bounds to the container's view client as its new
 * position; the cast requires the client to be a ViewClientImpl.
 */
package ads.internal;

import android.graphics.Rect;

public final class LayoutListener implements ViewportListener {
    public final AdContainer view;

    public LayoutListener(AdContainer view) {
        this.view = view;
    }

    @Override
    public final void onViewportChanged(ViewportEvent event) {
        ViewClient client = this.view.getViewClient();
        Rect bounds = event.bounds;
        int left = bounds.left;
        int top = bounds.top;
        ((ViewClientImpl) client).onPositionChanged(left, top);
    }
}
