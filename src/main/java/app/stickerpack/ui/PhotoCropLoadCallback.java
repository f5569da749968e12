package app.stickerpack.ui;

import android.graphics.BitmapFactory;
import android.widget.LinearLayout;

import compat.ContextColors;

import app.stickers.crop.ManualCropView;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.screen.PhotoCrop_Activity;

import ffmpeg.FfmpegCallback;

import java.io.File;

/**
 * After the ffmpeg step, loads folder/cropped.png from the cache directory and replaces the crop
 * area with a new ManualCropView.
 */
public final class PhotoCropLoadCallback
implements FfmpegCallback {
    public final PhotoCrop_Activity activity;

    public PhotoCropLoadCallback(PhotoCrop_Activity photoCrop_Activity) {
        this.activity = photoCrop_Activity;
    }

    @Override
    public final void onFinished() {
        String folderPath = new File(this.activity.getApplicationContext().getCacheDir(), "/folder").toString();
        // decodeFile returns null for a missing or undecodable file, and that value is passed on
        // to ManualCropView.
        this.activity.croppedBitmap = BitmapFactory.decodeFile(folderPath + "/cropped.png");
        // Existing children are removed first, so only one crop view is shown.
        this.activity.cropContainer.removeAllViews();
        this.activity.manualCropView = new ManualCropView(this.activity, this.activity.croppedBitmap);
        this.activity.cropContainer.addView(this.activity.manualCropView, new LinearLayout.LayoutParams(this.activity.viewWidth, this.activity.viewHeight));
        this.activity.loadingDialog.dismiss();
        // Highlights manual mode with the primary color and resets square mode to black.
        this.activity.manualIcon.setColorFilter(ContextColors.Resolver.getColor(this.activity.getApplicationContext(), R.color.ted_image_picker_primary));
        this.activity.squareIcon.setColorFilter(ContextColors.Resolver.getColor(this.activity.getApplicationContext(), com.ironsource.sdk.mediation.R.color.black));
        this.activity.manualLabel.setTextColor(ContextColors.Resolver.getColor(this.activity.getApplicationContext(), R.color.ted_image_picker_primary));
        this.activity.squareLabel.setTextColor(ContextColors.Resolver.getColor(this.activity.getApplicationContext(), com.ironsource.sdk.mediation.R.color.black));
    }
}
