/*
 * Restarts the MediaPlayer each time it reports completion, so the clip plays again.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mp) {
        mp.start();
    }
}
