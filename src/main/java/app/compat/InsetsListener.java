package app.compat;

import android.view.View;

import n0.b0;
import n0.n0_2;
import n0.r_2;

/**
 * Lets the delegate recompute the top system inset before the insets go on to b0.k.
 */
public final class InsetsListener implements r_2 {
    public final AppCompatDelegateImpl delegate;

    @Override
    public final n0_2 a(View view, n0_2 windowInsetsCompat) {
        int topInset = windowInsetsCompat.g();
        AppCompatDelegateImpl appCompatDelegateImpl = delegate;
        int newTopInset = appCompatDelegateImpl.updateTopInset(windowInsetsCompat);
        // Insets are rebuilt only when the delegate changed the top value. Otherwise the original
        // object is passed through.
        if (topInset != newTopInset) {
            int left = windowInsetsCompat.e();
            int right = windowInsetsCompat.f();
            int bottom = windowInsetsCompat.d();
            // only the top inset is replaced, the other sides are kept
            windowInsetsCompat = windowInsetsCompat.j(left, newTopInset, right, bottom);
        }
        return b0.k(view, windowInsetsCompat);
    }

    public InsetsListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }
}
