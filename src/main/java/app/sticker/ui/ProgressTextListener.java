/*
 * Turns PRDownloader progress into a whole-number percentage, logs it, and shows it in
 * StickerPackFragment's progressText.
 */
package app.sticker.ui;

import android.util.Log;
import com.downloader.OnProgressListener;
import com.downloader.Progress;


public final class ProgressTextListener implements OnProgressListener {
  public final StickerPackFragment fragment;
  
  public ProgressTextListener(StickerPackFragment stickerPackFragment) {
    this.fragment = stickerPackFragment;
  }
  
  @Override
  public final void onProgress(Progress progress) {
    long currentBytes = progress.currentBytes;
    long totalBytes = progress.totalBytes;
    // Integer division truncates: 512 of 2048 bytes gives 25, displayed as "Downloading...25%".
    long percent = 100L * currentBytes / totalBytes;
    Log.d("Progresss", "" + percent);
    this.fragment.progressText.setText("Downloading..." + percent + "%");
  }
}
