/*
 * Closes whichever dialog it is attached to, no matter which button was pressed.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
