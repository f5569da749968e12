/*
 * Thumbnail click handler for a folder in the search list. It passes the name of the folder
 * captured at bind time, unchanged, to the adapter callback's filterByFolder.
 */
package app.stickers.ui;

import android.view.View;

import gallery.FolderItem;

public final class SearchFolderImageClickListener implements View.OnClickListener {

    public final SearchFolderAdapter adapter;
    public final FolderItem folder;

    public SearchFolderImageClickListener(SearchFolderAdapter adapter, FolderItem folder) {
        this.adapter = adapter;
        this.folder = folder;
    }


    @Override
    public void onClick(View v) {
        adapter.fragment.filterByFolder(folder.folderName);
    }

}
