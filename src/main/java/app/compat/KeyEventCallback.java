/*
 * Gives KeyEventDispatcher a way back into the dialog's superclass key dispatch, bypassing the
 * dialog's overridden dispatchKeyEvent so dispatch does not recurse.
 */
package app.compat;

import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

public final class KeyEventCallback implements KeyEventDispatcher.Component {
    public final AppCompatDialog dialog;

    public KeyEventCallback(AppCompatDialog appCompatDialog) {
        this.dialog = appCompatDialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return dialog.superDispatchKeyEvent(keyEvent);
    }
}
