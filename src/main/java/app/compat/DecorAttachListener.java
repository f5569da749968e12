/*
 * When the content frame detaches from its window, this releases what the delegate may still show
 * over it: decor popups, the action-mode popup and its pending show, the running fade, and the
 * menu of panel 0. Attaching does nothing.
 */
package app.compat;

import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.widget.DecorContentParent;

public final class DecorAttachListener implements ContentFrameLayout.OnAttachListener {
    public final AppCompatDelegateImpl delegate;

    @Override
    public final void onAttachedFromWindow() {
    }

    @Override
    public final void onDetachedFromWindow() {
        AppCompatDelegateImpl appCompatDelegateImpl = delegate;
        DecorContentParent decorContentParent = appCompatDelegateImpl.decorContentParent;
        if (decorContentParent != null) {
            decorContentParent.dismissPopups();
        }
        if (appCompatDelegateImpl.actionModePopup != null) {
            // The queued showActionModePopup runnable is removed first, so it cannot show the
            // popup again after it is dismissed below.
            appCompatDelegateImpl.window.getDecorView().removeCallbacks(appCompatDelegateImpl.showActionModePopup);
            if (appCompatDelegateImpl.actionModePopup.isShowing()) {
                try {
                    // An IllegalArgumentException from dismiss is swallowed, and the popup
                    // reference is cleared either way.
                    appCompatDelegateImpl.actionModePopup.dismiss();
                } catch (IllegalArgumentException unused) {
                }
            }
            appCompatDelegateImpl.actionModePopup = null;
        }
        appCompatDelegateImpl.endFadeAnimation();
        // Only the menu of panel 0 is closed here.
        androidx.appcompat.view.menu.MenuBuilder menu = appCompatDelegateImpl.getPanelState(0).menu;
        if (menu != null) {
            menu.close(true);
        }
    }

    public DecorAttachListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }
}
