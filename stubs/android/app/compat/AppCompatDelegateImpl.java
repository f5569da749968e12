// Stand-in for AppCompat's AppCompatDelegateImpl (package-private in the served appcompat 1.6.1), as app/compat
// names it: a window's content and title go straight to the Window; no action bar, panels or action modes.
package app.compat;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.DecorContentParent;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;

public class AppCompatDelegateImpl extends AppCompatHost {
    public final Context context;
    public final Window window;
    public final Object host;
    public final LifecycleCallbacks callbacks;
    public int themeResId;
    public PopupWindow actionModePopup;
    public View actionModeView;
    public Runnable showActionModePopup;
    public ViewPropertyAnimatorCompat fadeAnimation;
    public DecorContentParent decorContentParent;
    public boolean subDecorInstalled;
    public ViewGroup subDecor;
    private final PanelFeatureState panel = new PanelFeatureState();

    public AppCompatDelegateImpl(Context context, Window window, Object host, LifecycleCallbacks callbacks) {
        this.context = context;
        this.window = window;
        this.host = host;
        this.callbacks = callbacks;
    }

    public static class PanelFeatureState {
        public MenuBuilder menu;
    }

    /**
     * Every featureId gets the same single state here, unlike AppCompat, which keeps a separate
     * PanelFeatureState for each feature id.
     */
    public PanelFeatureState getPanelState(int featureId) {
        return panel;
    }

    public void endFadeAnimation() {
        if (fadeAnimation != null) {
            fadeAnimation.cancel();
        }
    }

    public int updateTopInset(WindowInsetsCompat insets) {
        return insets.getSystemWindowInsetTop();
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        window.addContentView(view, params);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return window.findViewById(id);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new MenuInflater(context);
    }

    /**
     * Always null in this stub; AppCompat builds a decor action bar when the theme asks for one.
     */
    @Override
    public ActionBar getSupportActionBar() {
        return null;
    }

    @Override
    public void onPreCreate() {
    }

    @Override
    public void supportInvalidateOptionsMenu() {
    }

    @Override
    public void setTitleText(CharSequence title) {
        window.setTitle(title);
    }

    @Override
    public void onPostCreate() {
    }

    /**
     * Goes straight to the Window here; AppCompat first installs its sub-decor and inflates into
     * the content area inside it.
     */
    @Override
    public void setContentViewRes(int layoutId) {
        window.setContentView(layoutId);
    }

    @Override
    public void setContentViewView(View view) {
        window.setContentView(view);
    }

    @Override
    public void setContentViewLayout(View view, ViewGroup.LayoutParams params) {
        window.setContentView(view, params);
    }

    @Override
    public void onDestroy() {
        removeDelegate(this);
    }

    @Override
    public void onStop() {
    }

    @Override
    public boolean onMenuOpened(int featureId) {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
