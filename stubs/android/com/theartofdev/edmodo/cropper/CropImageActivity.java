// Stand-in for Android Image Cropper's CropImageActivity (com.theartofdev.edmodo:android-image-cropper, not
// served): crops the source image to the largest centred area of the fixed aspect ratio (a square when
// none is fixed), writes it as a JPEG to the cache dir and returns it as a CropImage.ActivityResult.
// The crop window is not shown for adjusting; an oval shape still yields the rectangular image.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Intent result = new Intent();
        try {
            Uri source = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
            CropImageOptions options = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
            File cropped = crop(source, options == null ? new CropImageOptions() : options);
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(cropped), null));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(null, e));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    private File crop(Uri source, CropImageOptions options) throws IOException {
        Bitmap bitmap;
        try (InputStream in = "file".equals(source.getScheme())
                ? new FileInputStream(source.getPath()) : getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Failed to decode image: " + source);
        }
        float ratio = options.fixAspectRatio ? (float) options.aspectRatioX / options.aspectRatioY : 1f;
        int width = Math.min(bitmap.getWidth(), Math.round(bitmap.getHeight() * ratio));
        int height = Math.min(bitmap.getHeight(), Math.round(width / ratio));
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, Math.max(width, 1), Math.max(height, 1));
        File file = File.createTempFile("cropped", ".jpg", getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
