/*
 * A dialog that forwards content, view lookup, titles, menu refresh and lifecycle steps to a
 * lazily built delegate, so dialog calls and delegate state stay in step. The theme id is resolved
 * once for the superclass and again for the delegate, falling back to the context theme's
 * dialog-theme attribute when it is zero. Key events go through KeyEventDispatcher with a callback
 * that re-enters superDispatchKeyEvent, reaching the plain dialog dispatch without looping back
 * into the override. Dismissing and stopping call the superclass first and the delegate second.
 */
package app.compat;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.sdk.mediation.R;
import androidx.activity.ComponentDialog;
import androidx.collection.ArraySet;
import androidx.core.view.KeyEventDispatcher;

import java.lang.ref.WeakReference;

public class AppCompatDialog extends ComponentDialog implements LifecycleCallbacks {
    public AppCompatDelegateImpl delegate;
    public final KeyEventCallback keyCallback = new KeyEventCallback(this);

    public AppCompatDialog(Context context, int i) {
        super(context, resolveDialogTheme(context, i));
        AppCompatHost delegate = getDelegate();
        int resolveDialogTheme = resolveDialogTheme(context, i);
        ((AppCompatDelegateImpl) delegate).themeResId = resolveDialogTheme;
        delegate.onPostCreate();
    }

    @Override
    public final void onStopDelegate() {

    }

    public final AppCompatHost getDelegate() {
        // The delegate is built on first use; the constructor's call already creates it, and every
        // later forwarding call reuses the same instance.
        if (delegate == null) {
            ArraySet<WeakReference<AppCompatHost>> arraySet = AppCompatHost.activeDelegates;
            delegate = new AppCompatDelegateImpl(getContext(), getWindow(), this, this);
        }
        return delegate;
    }

    @Override
    public final <T extends View> T findViewById(int id) {
        return getDelegate().findViewById(id);
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().addContentView(view, layoutParams);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // The delegate's onDestroy runs only after the dialog itself has been dismissed.
        getDelegate().onDestroy();
    }

    @Override
    public final void onCreateDelegate() {
    }

    @Override
    public final void onPostResume() {
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        View decorView = getWindow().getDecorView();
        // The dispatcher may hand the event back through keyCallback, which calls
        // superDispatchKeyEvent rather than this override.
        return KeyEventDispatcher.dispatchKeyEvent(keyCallback, decorView, this, keyEvent);
    }

    /**
     * Falls back to the theme's dialogTheme attribute when no theme id is given.
     */
    public static int resolveDialogTheme(Context context, int i) {
        // Example: i = 0 returns the resource id the theme holds for the dialog-theme attribute,
        // while i = 5 is returned as is.
        if (i == 0) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
            i = typedValue.resourceId;
        }
        return i;
    }

    @Override
    public final void invalidateOptionsMenu() {
        getDelegate().supportInvalidateOptionsMenu();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // onPreCreate runs before the superclass creates the dialog, and onPostCreate runs after
        // it.
        getDelegate().onPreCreate();
        super.onCreate(bundle);
        getDelegate().onPostCreate();
    }

    @Override
    public final void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    public void setContentView(int i) {
        getDelegate().setContentViewRes(i);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentViewView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().setContentViewLayout(view, layoutParams);
    }

    @Override
    public final void setTitle(int i) {
        super.setTitle(i);
        // The resource id is resolved to text here because the delegate only takes a CharSequence.
        getDelegate().setTitleText(getContext().getString(i));
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        getDelegate().setTitleText(charSequence);
    }

    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        // Reached from KeyEventCallback; calling the superclass directly avoids re-entering the
        // overridden dispatchKeyEvent.
        return super.dispatchKeyEvent(keyEvent);
    }
}
