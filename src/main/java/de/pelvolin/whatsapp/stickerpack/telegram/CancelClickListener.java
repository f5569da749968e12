/*
 * Dialog button listener that cancels the dialog it belongs to when its button is clicked.
 */
package de.pelvolin.whatsapp.stickerpack.telegram;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {

        dialog.cancel();
    }
}
