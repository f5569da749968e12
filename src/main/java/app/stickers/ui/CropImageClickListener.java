package app.stickers.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.pelvolin.whatsapp.stickerpack.fragment.EditProfileFragment;

import java.io.File;

/**
 * Starts the library crop screen for a tapped local image. The crop settings depend on the
 * fragment's imagePickMode.
 */
public final class CropImageClickListener implements View.OnClickListener {
   public final ProfileImageAdapter adapter;
   public final String imagePath;

   public CropImageClickListener(ProfileImageAdapter adapter, String imagePath) {
      this.adapter = adapter;
      this.imagePath = imagePath;
   }

   @Override
   public final void onClick(View view) {
      EditProfileFragment fragment = adapter.fragment;
      int mode = fragment.imagePickMode;
      Uri uri;
      CropImageOptions options;
      Intent intent;
      Bundle bundle;
      // Only modes 100 and 200 start a crop, and the mode then moves to 300 or 400. Further taps
      // do nothing until imagePickMode is set back to 100 or 200.
      if (mode == 100) {
         // profile picture: round crop
         fragment.imagePickMode = 300;
         uri = Uri.fromFile(new File(imagePath));
         options = new CropImageOptions();
         options.a = CropImageView.CropShape.OVAL;
         options.J = 1;
         options.K = 1;
         options.I = true;
         FragmentActivity activity = fragment.d0();
         options.a();
         intent = new Intent();
         intent.setClass(activity, CropImageActivity.class);
         bundle = new Bundle();
      } else {
         if (mode != 200) {
            return;
         }
         // cover picture: 16:9 crop
         fragment.imagePickMode = 400;
         uri = Uri.fromFile(new File(imagePath));
         options = new CropImageOptions();
         options.a = CropImageView.CropShape.RECTANGLE;
         options.J = 16;
         options.K = 9;
         options.I = true;
         FragmentActivity activity = fragment.d0();
         options.a();
         intent = new Intent();
         intent.setClass(activity, CropImageActivity.class);
         bundle = new Bundle();
      }
      // Source and options travel together inside one bundle stored under
      // "CROP_IMAGE_EXTRA_BUNDLE".
      bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
      bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
      intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
      // Request code 203 identifies this crop when the result comes back to the fragment.
      fragment.startActivityForResult(intent, 203);
      fragment.imagePickerLayout.setVisibility(View.GONE);
   }
}
