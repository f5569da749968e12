/*
 * Click handler for a folder's thumbnail. It captures the adapter and one folder at bind time and
 * asks the adapter's fragment to load that folder's images.
 */
package app.stickers.ui;

import android.view.View;

import gallery.FolderItem;

// Listeners for RecyclerView items
public final class FolderImageClickListener implements View.OnClickListener {
  public final EditProfileFolderAdapter adapter;
  public final FolderItem folder;
  
  public FolderImageClickListener(EditProfileFolderAdapter adapter, FolderItem folder) {
    this.adapter = adapter;
    this.folder = folder;
  }
  
  @Override
  public void onClick(View v) {
    adapter.fragment.loadImagesForFolder(folder.folderName);
  }
}
