package app.sticker.ui;

import android.util.Log;

import listeners.DownloadProgress;
import listeners.DownloadProgressCallback;

public final class FollowingProgressListener implements DownloadProgressCallback {
    public final FollowingStickerFragment owner;

    public FollowingProgressListener(FollowingStickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(DownloadProgress progress) {
        // totalBytes of 0 throws ArithmeticException; for example, 3 of 12 bytes gives 25%.
        long p =  progress.currentBytes * 100L  / progress.totalBytes;
        Log.d("Progresss", p+"");
        owner.downloadProgressText.setText("Downloading..." +p+"%");
    }
}
