/*
 * Handles the action icon on a sticker pack row; the icon's tag chooses between deleting the pack
 * and opening it. With tag "Download" a confirmation dialog deletes the pack's folder through
 * PackAdapter.deleteRecursively. On success, and only when the context is
 * AllStickersPackActivityTG, the pack list is reloaded. Otherwise the pack opens in
 * StickerHomeActivityTG unless the row's download area is visible.
 */
package app.stickers.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import model.StickerPackInfo;

import de.pelvolin.whatsapp.stickerpack.telegram.AllStickersPackActivityTG;
import de.pelvolin.whatsapp.stickerpack.telegram.StickerHomeActivityTG;

import java.io.File;

public final class PackActionClickListener implements View.OnClickListener {

    public final PackAdapter adapter;
    public final PackAdapter.PackViewHolder holder;
    public final StickerPackInfo item;

    public PackActionClickListener(PackAdapter adapter, PackAdapter.PackViewHolder holder, StickerPackInfo item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        // The tag set on the icon elsewhere, not its image, decides the branch; only the exact
        // string "Download" leads to deletion.
        if (holder.actionIcon.getTag().equals("Download")) {

            AlertDialog.Builder builder =
                    new AlertDialog.Builder(adapter.context);
            builder.setMessage("Are you Sure to delete this Sticker Pack.?");
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    File dir = new File(item.path);
                    // The pack's path is taken as a directory and removed with everything under
                    // it; the boolean reports whether that succeeded.
                    boolean isDeleted = adapter.deleteRecursively(dir);
                    // The dialog is dismissed whether or not deletion worked.
                    dialogInterface.dismiss();

                    if (isDeleted) {
                        // After a failed delete, or in any other hosting activity, the list is
                        // left as it was.
                        if (adapter.context instanceof AllStickersPackActivityTG) {
                            ((AllStickersPackActivityTG) adapter.context).loadStickerPacks();
                        }
                    }
                }
            });
            // "No" only cancels the dialog and leaves the pack untouched.
            builder.setNegativeButton("No", new CancelDialogListener());
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        } else {

            // A visible download area makes the tap do nothing.
            if (holder.downloadArea.getVisibility() == View.VISIBLE) {
                return;
            }

            Intent intent = new Intent(adapter.context, StickerHomeActivityTG.class);
            intent.putExtra("stickerPath", item.path);
            // animated is a string; only the exact value "true" gives true, so "True" or null-free
            // other text gives false.
            intent.putExtra("stickerType", item.animated.equals("true"));
            adapter.context.startActivity(intent);
        }
    }
}
