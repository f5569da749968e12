package app.sticker.ui;

import android.util.Log;

public final class RegionalDownloadProgressListener implements v4.DownloadProgressCallback {
    public final RegionalStickersFragment fragment;

    public RegionalDownloadProgressListener(RegionalStickersFragment regionalStickersFragment) {
        this.fragment = regionalStickersFragment;
    }

    @Override
    public final void onProgress(v4.DownloadProgress progress) {
        long num = (progress.currentBytes * 100L) / progress.totalBytes;
        Log.d("Progresss", num + "");
        fragment.progressText.setText("Downloading..." + num + "%");
    }
}
