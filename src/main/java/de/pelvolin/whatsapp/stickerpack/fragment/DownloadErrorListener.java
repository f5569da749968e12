package de.pelvolin.whatsapp.stickerpack.fragment;

import downloadlistener.DownloadProgressCallback;
import downloadlistener.DownloadProgress;

public class DownloadErrorListener implements DownloadProgressCallback {
    @Override
    public void onProgress(DownloadProgress progress) {

    }
}
