/*
 * Opens PhotoCrop_Activity for a tapped gallery image, passing the path under "imageUri", and then
 * finishes the hosting activity.
 */
package app.stickers.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import de.pelvolin.whatsapp.stickerpack.screen.PhotoCrop_Activity;

public final class PhotoCropClickListener implements View.OnClickListener {
   public final StickerImageAdapter adapter;
   public final String imagePath;

   public PhotoCropClickListener(StickerImageAdapter adapter, String imagePath) {
      this.adapter = adapter;
      this.imagePath = imagePath;
   }

   @Override
   public final void onClick(View view) {
      // FolderSelectionListener is a Fragment subtype, which is what lets the adapter's listener
      // be used as a fragment here.
      Fragment fragment = adapter.listener;
      Intent intent = new Intent(fragment.getContext(), PhotoCrop_Activity.class);
      // The raw path string is sent as is; it is not turned into a Uri despite the key's name.
      intent.putExtra("imageUri", imagePath);
      fragment.startActivity(intent);
      // The screen returned by requireActivity() is finished right after the crop screen starts.
      fragment.requireActivity().finish();
   }
}
