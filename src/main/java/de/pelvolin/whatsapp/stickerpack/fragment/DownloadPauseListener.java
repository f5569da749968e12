/*
 * Handles the downloader's pause notification by doing nothing at all.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import com.downloader.OnPauseListener;

public class DownloadPauseListener implements OnPauseListener {
    @Override
    public void onPause() {

    }
}
