/*
 * Converts PRDownloader progress into a whole percentage for StickerPackFragment2, logging it and
 * writing it into that fragment's progressText.
 */
package app.sticker.ui;

import android.util.Log;
import com.downloader.OnProgressListener;
import com.downloader.Progress;


public final class ProgressTextUpdater implements OnProgressListener {
  public final StickerPackFragment2 fragment;
  
  public ProgressTextUpdater(StickerPackFragment2 stickerPackFragment2) {
    this.fragment = stickerPackFragment2;
  }
  
  @Override
  public final void onProgress(Progress progress) {
    long currentBytes = progress.currentBytes;
    long totalBytes = progress.totalBytes;
    // Truncating division: 1000 of 3000 bytes gives 33, not 33.3, so the text reads
    // "Downloading...33%".
    long percent = 100L * currentBytes / totalBytes;
    Log.d("Progresss", "" + percent);
    this.fragment.progressText.setText("Downloading..." + percent + "%");
  }
}
