/*
 * Click handler for a folder row's container. It does the same as the thumbnail handler: it loads
 * the captured folder's images through the adapter's fragment.
 */
package app.stickers.ui;

import android.view.View;

import gallery.FolderItem;

public final class FolderItemClickListener implements View.OnClickListener {
  public final EditProfileFolderAdapter adapter;
  public final FolderItem folder;
  
  public FolderItemClickListener(EditProfileFolderAdapter adapter, FolderItem folder) {
    this.adapter = adapter;
    this.folder = folder;
  }
  @Override
  public void onClick(View v) {
    adapter.fragment.loadImagesForFolder(folder.folderName);
  }
  
}
