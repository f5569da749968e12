/*
 * Receives download progress updates from the downloader library and ignores every one.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

public class DownloadErrorListener implements OnProgressListener {
    @Override
    public void onProgress(Progress progress) {

    }
}
