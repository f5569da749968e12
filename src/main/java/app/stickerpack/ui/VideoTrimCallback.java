package app.stickerpack.ui;

import de.pelvolin.whatsapp.stickerpack.screen.VideoDecoActivity;

import ffmpeg.FfmpegCallback;
import ffmpeg.FfmpegCommand;

import java.io.File;
import java.util.Objects;

public final class VideoTrimCallback
implements FfmpegCallback {
    public final VideoDecoActivity activity;

    public VideoTrimCallback(VideoDecoActivity videoDecoActivity) {
        this.activity = videoDecoActivity;
    }

    @Override
    public final void onFinished() {
        // Removes any earlier compvid.mp4 before trimming.
        File compressedVideo = new File(android.support.v4.media.b_2.i(new StringBuilder(), this.activity.folder, "/compvid.mp4"));
        if (compressedVideo.exists()) {
            compressedVideo.delete();
        }
        VideoDecoActivity videoDecoActivity = this.activity;
        // Times are appended after 00:00:; for example, values 3 and 8 give 00:00:3 to 00:00:8.
        // -an drops the audio track.
        String[] args = new String[]{"-ss", android.support.v4.media.b_2.j("00:00:").append(this.activity.minTime).toString(), "-to", android.support.v4.media.b_2.j("00:00:").append(this.activity.maxTime).toString(), "-i", this.activity.vidPath, "-preset", "ultrafast", "-an", android.support.v4.media.b_2.i(new StringBuilder(), this.activity.folder, "/trimvidnor.mp4")};
        Objects.requireNonNull(videoDecoActivity);
        // VideoPlaybackCallback shows trimvidnor.mp4 once this command finishes.
        FfmpegCommand.execute(args, new VideoPlaybackCallback(videoDecoActivity));
    }
}
