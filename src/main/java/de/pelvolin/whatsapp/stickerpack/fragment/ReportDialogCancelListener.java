/*
 * Closes a dialog when it is cancelled by dismissing the dialog handed in.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.content.DialogInterface;

public class ReportDialogCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
