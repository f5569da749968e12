package app.sticker.ui;

import android.util.Log;

import v4.DownloadProgress;
import v4.DownloadProgressCallback;

/**
 * Shows download progress as a whole percentage on the fragment's downloadText.
 */
public final class DownloadProgressListener22 implements DownloadProgressCallback {
    public final StickerDownloadFragment owner;

    public DownloadProgressListener22(StickerDownloadFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onProgress(DownloadProgress progress) {
        // Multiplying as a long before dividing keeps small fractions: 1 of 3 gives 100 / 3 = 33,
        // shown as "Downloading...33%".
        long percent = (long)100 * progress.current / progress.total;
        Log.d("Progresss", "" + percent);
        this.owner.downloadText.setText("Downloading..." + percent + "%");
    }
}
