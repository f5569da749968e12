/*
 * Turns a tap on a local image in the profile picker into a crop request. It reads the owning
 * fragment's requestCode, builds oval 1:1 or rectangular 16:9 crop options, and launches the
 * library's crop activity for a result with request code 203. requestCode moves from 100 to 300 or
 * from 200 to 400 before the launch. The picker layout is hidden once the crop screen has been
 * started.
 */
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
 * fragment's requestCode.
 */
public final class CropImageClickListener implements View.OnClickListener {
   /**
    * The adapter is kept so the click can reach the EditProfileFragment whose requestCode and
    * picker layout are read and changed here.
    */
   public final ProfileImageAdapter adapter;
   public final String imagePath;

   public CropImageClickListener(ProfileImageAdapter adapter, String imagePath) {
      this.adapter = adapter;
      this.imagePath = imagePath;
   }

   @Override
   public final void onClick(View view) {
      EditProfileFragment fragment = adapter.fragment;
      int mode = fragment.requestCode;
      Uri uri;
      CropImageOptions options;
      Intent intent;
      Bundle bundle;
      // Only modes 100 and 200 start a crop, and the mode then moves to 300 or 400. Further taps
      // do nothing until requestCode is set back to 100 or 200.
      if (mode == 100) {
         // profile picture: round crop
         fragment.requestCode = 300;
         // Uri.fromFile gives a file-scheme URI for the tapped path, which the crop screen
         // receives as its source.
         uri = Uri.fromFile(new File(imagePath));
         options = new CropImageOptions();
         options.cropShape = CropImageView.CropShape.OVAL;
         options.aspectRatioX = 1;
         options.aspectRatioY = 1;
         options.fixAspectRatio = true;
         FragmentActivity activity = fragment.requireActivity();
         // validate() lets the library check the options before they are sent; it is called after
         // the shape and ratio are set, so those values are what it checks.
         options.validate();
         intent = new Intent();
         intent.setClass(activity, CropImageActivity.class);
         bundle = new Bundle();
      } else {
         if (mode != 200) {
            return;
         }
         // cover picture: 16:9 crop
         fragment.requestCode = 400;
         uri = Uri.fromFile(new File(imagePath));
         options = new CropImageOptions();
         options.cropShape = CropImageView.CropShape.RECTANGLE;
         options.aspectRatioX = 16;
         options.aspectRatioY = 9;
         options.fixAspectRatio = true;
         FragmentActivity activity = fragment.requireActivity();
         options.validate();
         intent = new Intent();
         intent.setClass(activity, CropImageActivity.class);
         bundle = new Bundle();
      }
      // Source and options go into an inner Bundle, and that Bundle travels as one extra on the
      // intent under CROP_IMAGE_EXTRA_BUNDLE.
      bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
      bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
      intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
      // Starting from the fragment, not the activity, sends the result with code 203 back to the
      // fragment's own onActivityResult.
      fragment.startActivityForResult(intent, 203);
      fragment.pickerLayout.setVisibility(View.GONE);
   }
}
