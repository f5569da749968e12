/*
 * Once a MediaPlayer is prepared, mutes it, turns on looping and starts it, then mutes again after
 * the start.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.setVolume(0f, 0f);
        mp.setLooping(true);
        mp.start();
        mp.setVolume(0f, 0f);
    }
}
