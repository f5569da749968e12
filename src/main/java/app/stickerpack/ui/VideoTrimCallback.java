/*
 * FFmpeg completion callback that chains a second command. It deletes compvid.mp4, then trims
 * vidPath between minTime and maxTime into trimvidnor.mp4, which VideoPlaybackCallback plays.
 */
package app.stickerpack.ui;

import de.pelvolin.whatsapp.stickerpack.screen.VideoDecoActivity;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.File;
import java.util.Objects;

public final class VideoTrimCallback
implements ExecuteCallback {
    public final VideoDecoActivity activity;

    public VideoTrimCallback(VideoDecoActivity videoDecoActivity) {
        this.activity = videoDecoActivity;
    }

    @Override
    public final void apply(long executionId, int returnCode) {
        File compressedVideo = new File(new StringBuilder().append(this.activity.folder).append("/compvid.mp4").toString());
        if (compressedVideo.exists()) {
            // The return value of delete is ignored.
            compressedVideo.delete();
        }
        VideoDecoActivity videoDecoActivity = this.activity;
        // The minutes field is fixed at "00", so minTime and maxTime fill the seconds field. For
        // example, minTime 3 and maxTime 9 give "-ss 00:00:3 -to 00:00:9", which keeps seconds 3
        // to 9. -an drops the audio.
        String[] args = new String[]{"-ss", new StringBuilder("00:00:").append(this.activity.minTime).toString(), "-to", new StringBuilder("00:00:").append(this.activity.maxTime).toString(), "-i", this.activity.vidPath, "-preset", "ultrafast", "-an", new StringBuilder().append(this.activity.folder).append("/trimvidnor.mp4").toString()};
        Objects.requireNonNull(videoDecoActivity);
        FFmpeg.executeAsync(args, new VideoPlaybackCallback(videoDecoActivity));
    }
}
