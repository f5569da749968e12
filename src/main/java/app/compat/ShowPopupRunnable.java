/*
 * Shows the delegate's action-mode popup anchored to actionModeView with gravity 55 at offset 0,0,
 * then reveals the view. The view fades in from transparent when the sub decor is installed and
 * laid out; otherwise it is set straight to opaque and visible.
 */
package app.compat;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import n0.b0;
import n0.h0_2;
import n0.j0_2;

public final class ShowPopupRunnable implements Runnable {
    public final AppCompatDelegateImpl delegate;

    @Override
    public final void run() {
        AppCompatDelegateImpl appCompatDelegateImpl = delegate;
        appCompatDelegateImpl.actionModePopup.showAtLocation(appCompatDelegateImpl.actionModeView, 55, 0, 0);
        // Any fade still running from an earlier show is ended before a new one can start.
        appCompatDelegateImpl.endFadeAnimation();
        AppCompatDelegateImpl appCompatDelegateImpl2 = delegate;
        // fade in only when the sub decor is installed and already laid out
        boolean shouldAnimate = false;
        if (appCompatDelegateImpl2.subDecorInstalled) {
            ViewGroup viewGroup = appCompatDelegateImpl2.subDecor;
            if (viewGroup != null) {
                WeakHashMap<View, h0_2> weakHashMap = b0.a;
                if (b0.g_2.c(viewGroup)) {
                    shouldAnimate = true;
                }
            }
        }
        if (shouldAnimate) {
            // Alpha drops to 0 first, so the animation toward 1.0 starts from transparent.
            appCompatDelegateImpl2.actionModeView.setAlpha(0.0f);
            AppCompatDelegateImpl appCompatDelegateImpl3 = delegate;
            h0_2 animation = b0.b(appCompatDelegateImpl3.actionModeView);
            animation.a(1.0f);
            appCompatDelegateImpl3.fadeAnimation = animation;
            // Mirrors ShowAnimationListener except that it leaves the parent view alone. On end it
            // leaves alpha at 1, detaches itself and clears fadeAnimation.
            delegate.fadeAnimation.d(new j0_2() {
                @Override
                public final void onAnimationEnd(View view) {
                    ShowPopupRunnable.this.delegate.actionModeView.setAlpha(1.0f);
                    ShowPopupRunnable.this.delegate.fadeAnimation.d(null);
                    ShowPopupRunnable.this.delegate.fadeAnimation = null;
                }

                @Override
                public final void onAnimationStart(View view) {
                    ShowPopupRunnable.this.delegate.actionModeView.setVisibility(0);
                }
            });
            return;
        }
        // Without an animation, the view is shown at full opacity at once.
        appCompatDelegateImpl2.actionModeView.setAlpha(1.0f);
        delegate.actionModeView.setVisibility(0);
    }

    public ShowPopupRunnable(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }
}
