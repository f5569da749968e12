/*
 * FFmpeg completion callback for VideoDecoActivity. It closes the loader whatever the outcome, and
 * opens PackNameActivity only when the command succeeded.
 */
package app.stickerpack.ui;

import android.content.Intent;

import de.pelvolin.whatsapp.stickerpack.screen.PackNameActivity;
import de.pelvolin.whatsapp.stickerpack.screen.VideoDecoActivity;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;

import java.util.Objects;

public final class VideoDecoToPackNameCallback
implements ExecuteCallback {
    public final VideoDecoActivity activity;

    public VideoDecoToPackNameCallback(VideoDecoActivity videoDecoActivity) {
        this.activity = videoDecoActivity;
    }

    @Override
    public final void apply(long executionId, int returnCode) {
        VideoDecoActivity videoDecoActivity = this.activity;
        Objects.requireNonNull(videoDecoActivity);
        // The loader is closed before the return code is checked, so a failed run also clears it.
        videoDecoActivity.loadingDialog.dismiss();
        // Any code other than success leaves the user on the current screen with no message.
        if (returnCode != Config.RETURN_CODE_SUCCESS) {
            return;
        }
        Intent intent = new Intent(this.activity, PackNameActivity.class);
        this.activity.startActivity(intent);
    }
}
