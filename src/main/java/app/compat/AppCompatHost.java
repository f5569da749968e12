/*
 * Abstract delegate contract for content, menus, titles, themes and lifecycle steps, with default
 * pass-through or no-op versions of a few hooks. A process-wide set of weak references tracks
 * delegates, and removeDelegate changes it only while holding activeLock. Because the references
 * are weak, dropped delegates can be collected while they are still listed.
 */
package app.compat;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class AppCompatHost {
    /**
     * The set starts at capacity 0, and its weak entries never keep a delegate alive.
     */
    public static final ArraySet<WeakReference<AppCompatHost>> activeDelegates = new ArraySet<>(0);
    public static final Object activeLock = new Object();

    /**
     * Removes the given instance, and any references that were already cleared, from the active set.
     */
    public static void removeDelegate(AppCompatHost listener) {
        synchronized (activeLock) {
            Iterator<WeakReference<AppCompatHost>> it = activeDelegates.iterator();
            while (it.hasNext()) {
                AppCompatHost el = it.next().get();
                // Instances are compared by identity, so a distinct instance that is equal to the
                // listener stays listed.
                if (el == listener || el == null) {
                    it.remove();
                }
            }
        }
    }

    public abstract void addContentView(View view, ViewGroup.LayoutParams params);

    /**
     * By default the base context is passed through unchanged.
     */
    public Context attachBaseContext(Context base) {
        return base;
    }

    public abstract <T extends View> T findViewById(int id);

    public int getLocalNightMode() {
        return -100;
    }

    public abstract MenuInflater getMenuInflater();

    public abstract ActionBar getSupportActionBar();

    public abstract void onPreCreate();

    public abstract void supportInvalidateOptionsMenu();

    public abstract void setTitleText(CharSequence s);

    public abstract void onPostCreate();

    public abstract void setContentViewRes(int i);

    public abstract void setContentViewView(View view);

    public abstract void setContentViewLayout(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void onDestroy();

    public abstract void onStop();

    public abstract boolean onMenuOpened(int featureId);

    public void setThemeResId(int i) {
    }

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onPause();

    public abstract void onResume();
}
