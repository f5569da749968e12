/*
 * Runs when the trimmed clip is ready. It loops and starts playback, then stores the video's pixel
 * height and width on VideoDecoActivity.
 */
package app.stickerpack.ui;

import android.media.MediaPlayer;

public final class VideoPreparedListener
implements MediaPlayer.OnPreparedListener {
    public final VideoPlaybackCallback playback;

    public VideoPreparedListener(VideoPlaybackCallback videoPlaybackCallback) {
        this.playback = videoPlaybackCallback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        // The size is known only after preparation, so these fields are not set before this point.
        this.playback.activity.height = mediaPlayer.getVideoHeight();
        this.playback.activity.width = mediaPlayer.getVideoWidth();
    }
}
