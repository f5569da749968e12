/*
 * Opens the admin photo picker for one folder. On click it builds an intent that carries the
 * adapter's label as "packType" and the captured folder's name as "folderName", then starts it
 * from the adapter's context.
 */
package app.stickers.ui;

import android.content.Intent;
import android.view.View;

import de.pelvolin.whatsapp.stickerpack.screen.PhotoPickAdminActivity;

import gallery.FolderItem;

public final class FolderOpenClickListener2 implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final FolderItem folder;

    public FolderOpenClickListener2(FolderAdapter adapter, FolderItem folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public final void onClick(View view) {
        final Intent i = new Intent(adapter.context, PhotoPickAdminActivity.class);
        i.putExtra("packType", adapter.label);
        i.putExtra("folderName", folder.folderName);
        adapter.context.startActivity(i);
    }
}
