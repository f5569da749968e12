/*
 * Dialog button listener that cancels the dialog it belongs to whenever that button is pressed.
 */
package app.stickers.ui;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
