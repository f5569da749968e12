/*
 * Listens to the action-mode view's fade. On start it makes the view visible and calls b0.h_2.c on
 * the view's parent when that parent is a View. On end it forces full opacity, detaches itself and
 * clears fadeAnimation, so later code sees no running fade.
 */
package app.compat;

import android.view.View;

import java.util.WeakHashMap;

import n0.b0;
import n0.h0_2;
import n0.j0_2;

public final class ShowAnimationListener extends j0_2 {
    public final AppCompatDelegateImpl delegate;

    public ShowAnimationListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override
    public final void onAnimationEnd(View view) {
        delegate.actionModeView.setAlpha(1.0f);
        delegate.fadeAnimation.d(null);
        delegate.fadeAnimation = null;
    }

    @Override
    public final void onAnimationStart(View view) {
        delegate.actionModeView.setVisibility(0);
        if (delegate.actionModeView.getParent() instanceof View) {
            View view2 = (View) delegate.actionModeView.getParent();
            WeakHashMap<View, h0_2> weakHashMap = b0.a;
            b0.h_2.c(view2);
        }
    }
}
