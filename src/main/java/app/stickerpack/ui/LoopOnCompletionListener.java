/*
 * Restarts the MediaPlayer each time playback completes, so the clip repeats.
 */
package app.stickerpack.ui;

import android.media.MediaPlayer;

public final class LoopOnCompletionListener
implements MediaPlayer.OnCompletionListener {
    public LoopOnCompletionListener() {
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
