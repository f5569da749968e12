package de.pelvolin.whatsapp.stickerpack.fragment;

import v4.DownloadProgressCallback;
import v4.DownloadProgress;

/**
 * Progress callback for the trial download; errors are ignored.
 */
public final class ErrorListener implements DownloadProgressCallback {
    @Override public final void onError(DownloadProgress progress) {

    }
    }
