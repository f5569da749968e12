package app.sticker.ui;

import android.util.Log;

public final class PackDownloadProgressListener implements v4.DownloadProgressCallback {
    public final CategoryStickersFragment fragment;

    public PackDownloadProgressListener(CategoryStickersFragment categoryStickersFragment) {
        this.fragment = categoryStickersFragment;
    }

    @Override
    public final void onProgress(v4.DownloadProgress progress) {
        long num = (progress.currentBytes * 100L) / progress.totalBytes;
        Log.d("Progresss", num + "");
        fragment.progressText.setText("Downloading..." + num + "%");
    }
}
