package og;

import android.view.View;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.pelvolin.whatsapp.stickerpack.videoedit.VideoEditActivity;

/**
 * When FFmpeg has written folder/trimvidnor.webp, shows it playing in the editor's image and closes
 * the loading dialog.
 */
public final class WebpConvertCallback implements ExecuteCallback {
    public final VideoEditActivity activity;

    public WebpConvertCallback(VideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void apply(long executionId, int returnCode) {
        // returnCode is not checked: the image is shown and the dialog closed after every run.
        activity.mainImage.setVisibility(View.VISIBLE);
        // Every clip is written under the same name, so no cached picture of an earlier one may be shown.
        Glide.with(activity.getApplicationContext()).load(activity.folder + "/trimvidnor.webp").diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(activity.mainImage);
        // The dialog is closed last, after the new load has been requested.
        activity.dialog.dismiss();
    }
}
