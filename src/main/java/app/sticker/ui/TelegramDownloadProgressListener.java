package app.sticker.ui;

import android.util.Log;

import downloader.DownloadProgress;
import downloader.DownloadProgressCallback;

public final class TelegramDownloadProgressListener implements DownloadProgressCallback {
    public final TelegramStickersFragment fragment;

    public TelegramDownloadProgressListener(TelegramStickersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(DownloadProgress progress) {
        // Whole percent, for example 300 of 1200 bytes gives 25; a zero total divides by zero and
        // throws.
        long mainProgress = (progress.downloaded * 100L / progress.total);
        Log.d("Progresss", mainProgress + "");
        fragment.progressText.setText("Downloading..." + mainProgress + "%");
    }
}
