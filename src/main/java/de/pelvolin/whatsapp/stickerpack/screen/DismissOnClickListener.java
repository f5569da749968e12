/*
 * A dialog button listener that only closes the dialog it was clicked in.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener
{
  public final void onClick( DialogInterface dialog, int which ) {
    dialog.dismiss();
  }
}
