/*
 * Progress callback for download requests that ignores every progress update it receives.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

public final class ErrorListener implements OnProgressListener {
    @Override public final void onProgress(Progress progress) {

    }
    }
