/*
 * Once the MediaPlayer is prepared, sets both left and right volume to zero. It does not start
 * playback.
 */
package app.stickerpack.ui;

import android.media.MediaPlayer;

public final class MutedOnPreparedListener
implements MediaPlayer.OnPreparedListener {
    public MutedOnPreparedListener() {
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setVolume(0.0f, 0.0f);
    }
}
