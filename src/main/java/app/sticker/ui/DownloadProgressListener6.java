package app.sticker.ui;

import android.util.Log;

import downloader.DownloadProgress;
import downloader.DownloadProgressCallback;

public final class DownloadProgressListener6 implements DownloadProgressCallback {
    public final StickerPackFragment4 fragment;

    public DownloadProgressListener6(StickerPackFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(DownloadProgress progress) {
        // Integer percentage, for example 512 of 2048 bytes gives 25. A total of 0 (unknown
        // length) throws ArithmeticException.
        long mainProgress = (progress.downloaded * 100L / progress.total);
        Log.d("Progresss", mainProgress + "");
        fragment.progressText.setText("Downloading..." + mainProgress + "%");
    }
}
