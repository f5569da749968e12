package de.pelvolin.whatsapp.stickerpack.fragment;

import downloadlistener.PauseCallback;

public class DownloadPauseListener implements PauseCallback {
    @Override
    public void onPause() {

    }
}
