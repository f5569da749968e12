package app.compat;

import android.view.KeyEvent;

/**
 * Hands key events back to the dialog's super dispatch for n0.f_2.b.
 */
public final class KeyEventCallback implements n0.f_2.a_2 {
    public final AppCompatDialog dialog;

    public KeyEventCallback(AppCompatDialog appCompatDialog) {
        this.dialog = appCompatDialog;
    }

    @Override
    public final boolean m(KeyEvent keyEvent) {
        // Must use the super dispatch, because the dialog's own dispatchKeyEvent routes events
        // here.
        return dialog.superDispatchKeyEvent(keyEvent);
    }
}
