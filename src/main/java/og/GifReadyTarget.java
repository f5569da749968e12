package og;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import de.pelvolin.whatsapp.stickerpack.videoedit.VideoEditActivity;

/**
 * Starts the frame capture of the editor once Glide has the GIF ready; the GIF is then shown and
 * playing in the editor's image while the frames are taken.
 */
public final class GifReadyTarget implements RequestListener<Drawable> {
    public final VideoEditActivity activity;

    public GifReadyTarget(VideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Capture starts only on success; a failed load never calls captureFrames.
        activity.captureFrames();
        // False lets Glide still put the drawable into the target, so the GIF shows and plays.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // False leaves the failure to Glide's usual handling.
        return false;
    }
}
