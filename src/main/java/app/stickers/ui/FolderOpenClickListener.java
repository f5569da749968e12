/*
 * Opens a folder on tap by calling loadFolder on the folderCallback of FolderAdapter2 with the
 * bound item's folderName.
 */
package app.stickers.ui;

import android.view.View;

import gallery.FolderItem;

public final class FolderOpenClickListener implements View.OnClickListener {

    public final FolderAdapter2 adapter;
    public final FolderItem item;

    public FolderOpenClickListener(FolderAdapter2 adapter, FolderItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        adapter.folderCallback.loadFolder(item.folderName);
    }
}
