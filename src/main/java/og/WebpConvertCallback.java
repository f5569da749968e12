package og;

import android.view.View;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.bumptech.glide.Glide;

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
        activity.mainImage.setVisibility(View.VISIBLE);
        Glide.with(activity.getApplicationContext()).load(activity.folder + "/trimvidnor.webp").into(activity.mainImage);
        activity.dialog.dismiss();
    }
}
