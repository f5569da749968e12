/*
 * Row-container click handler with the same effect as the thumbnail handler: the captured folder's
 * name, slashes kept, goes to the adapter callback's filterByFolder.
 */
package app.stickers.ui;

import android.view.View;

import gallery.FolderItem;

public final class SearchFolderItemClickListener implements View.OnClickListener {

    public final SearchFolderAdapter adapter;
    public final FolderItem folder;
    
    public SearchFolderItemClickListener(SearchFolderAdapter adapter, FolderItem folder) {
        this.adapter = adapter;
      this.folder = folder;
  }
    
    @Override
    public void onClick(View v) {
        adapter.fragment.filterByFolder(folder.folderName);
    }

}
