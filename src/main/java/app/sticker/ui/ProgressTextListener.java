package app.sticker.ui;

import android.util.Log;

import app.download.listener.DownloadProgress;
import app.download.listener.DownloadProgressCallback;

/**
 * Shows download percent in StickerPackFragment's dialog text.
 */
public final class ProgressTextListener implements DownloadProgressCallback {
  public final StickerPackFragment fragment;
  
  public ProgressTextListener(StickerPackFragment stickerPackFragment) {
    this.fragment = stickerPackFragment;
  }
  
  @Override
  public final void onProgress(DownloadProgress progress) {
    long currentBytes = progress.currentBytes;
    long totalBytes = progress.totalBytes;
    // Integer percent, for example 512 of 2048 bytes gives 25. A totalBytes of 0 throws
    // ArithmeticException.
    long percent = 100L * currentBytes / totalBytes;
    Log.d("Progresss", "" + percent);
    this.fragment.progressText.setText("Downloading..." + percent + "%");
  }
}
