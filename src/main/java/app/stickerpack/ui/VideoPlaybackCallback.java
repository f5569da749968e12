/*
 * FFmpeg completion callback that shows the trimmed clip trimvidnor.mp4 from the activity's folder
 * in its videoView. It closes the loader and attaches listeners that loop playback and record the
 * video size.
 */
package app.stickerpack.ui;

import android.net.Uri;
import android.view.View;

import de.pelvolin.whatsapp.stickerpack.screen.VideoDecoActivity;

import com.arthenica.mobileffmpeg.ExecuteCallback;

public final class VideoPlaybackCallback
implements ExecuteCallback {
    public final VideoDecoActivity activity;

    public VideoPlaybackCallback(VideoDecoActivity videoDecoActivity) {
        this.activity = videoDecoActivity;
    }

    @Override
    public final void apply(long executionId, int returnCode) {
        this.activity.videoView.setVisibility(View.VISIBLE);
        this.activity.videoView.setVideoURI(Uri.parse(this.activity.folder + "/trimvidnor.mp4"));
        this.activity.loadingDialog.dismiss();
        // Restarts the clip when it ends; VideoPreparedListener also sets looping.
        this.activity.videoView.setOnCompletionListener(new LoopOnCompletionListener());
        this.activity.videoView.setOnPreparedListener(new VideoPreparedListener(this));
    }
}
