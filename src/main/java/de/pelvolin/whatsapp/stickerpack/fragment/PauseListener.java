/*
 * Pause callback for download requests; it does nothing when a download pauses.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import com.downloader.OnPauseListener;

public final class PauseListener implements OnPauseListener {
    @Override public final void onPause() {

    }
    }
