package de.pelvolin.whatsapp.stickerpack.fragment;

import downloadlistener.Callback;

public class DownloadStartListener implements Callback {
    @Override
    public void onStartOrResume() {

    }
}
