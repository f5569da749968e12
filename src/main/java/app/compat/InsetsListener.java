/*
 * Lets the delegate adjust the top system-window inset before the view applies insets. When the
 * delegate returns a different top value, a copy with that top is passed on; otherwise the
 * original insets are passed on.
 */
package app.compat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final AppCompatDelegateImpl delegate;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int topInset = windowInsetsCompat.getSystemWindowInsetTop();
        AppCompatDelegateImpl appCompatDelegateImpl = delegate;
        // updateTopInset returns the top value the view should receive.
        int newTopInset = appCompatDelegateImpl.updateTopInset(windowInsetsCompat);
        // Example: the top inset is 63 and updateTopInset returns 0, so the view receives insets
        // with top 0 and the original left, right and bottom.
        if (topInset != newTopInset) {
            int left = windowInsetsCompat.getSystemWindowInsetLeft();
            int right = windowInsetsCompat.getSystemWindowInsetRight();
            int bottom = windowInsetsCompat.getSystemWindowInsetBottom();
            // only the top inset is replaced, the other sides are kept
            windowInsetsCompat = windowInsetsCompat.replaceSystemWindowInsets(left, newTopInset, right, bottom);
        }
        // In both cases the view's own default inset handling runs on the result.
        return ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
    }

    public InsetsListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }
}
