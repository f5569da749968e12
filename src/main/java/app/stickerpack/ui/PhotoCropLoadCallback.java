/*
 * FFmpeg completion callback for PhotoCrop_Activity. When the command ends, it loads
 * cache/folder/cropped.png, swaps a new ManualCropView into cropContainer at the activity's view
 * size, closes the loader, and colours the manual-crop controls as the active mode.
 */
package app.stickerpack.ui;

import android.graphics.BitmapFactory;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.stickers.crop.ManualCropView;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.screen.PhotoCrop_Activity;

import com.arthenica.mobileffmpeg.ExecuteCallback;

import java.io.File;

public final class PhotoCropLoadCallback
implements ExecuteCallback {
    public final PhotoCrop_Activity activity;

    public PhotoCropLoadCallback(PhotoCrop_Activity photoCrop_Activity) {
        this.activity = photoCrop_Activity;
    }

    @Override
    public final void apply(long executionId, int returnCode) {
        // returnCode is not checked, so the image is read even if the command failed.
        String folderPath = new File(this.activity.getApplicationContext().getCacheDir(), "/folder").toString();
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
        this.activity.bitmap = BitmapFactory.decodeFile(folderPath + "/cropped.png");
        // Clearing the container first keeps it to a single crop view.
        this.activity.cropContainer.removeAllViews();
        this.activity.manualCropView = new ManualCropView(this.activity, this.activity.bitmap);
        this.activity.cropContainer.addView(this.activity.manualCropView, new LinearLayout.LayoutParams(this.activity.viewWidth, this.activity.viewHeight));
        this.activity.loadingDialog.dismiss();
        // Manual mode gets the primary colour and square mode gets black, marking manual as the
        // selected mode.
        this.activity.manualIcon.setColorFilter(ContextCompat.getColor(this.activity.getApplicationContext(), R.color.ted_image_picker_primary));
        this.activity.squareIcon.setColorFilter(ContextCompat.getColor(this.activity.getApplicationContext(), R.color.black));
        this.activity.manualLabel.setTextColor(ContextCompat.getColor(this.activity.getApplicationContext(), R.color.ted_image_picker_primary));
        this.activity.squareLabel.setTextColor(ContextCompat.getColor(this.activity.getApplicationContext(), R.color.black));
    }
}
