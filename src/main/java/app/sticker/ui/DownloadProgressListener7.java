/*
 * Shows download progress for EmojiStickerFragment by writing Downloading...N% into its
 * progressText and logging N.
 */
package app.sticker.ui;

import android.util.Log;
import com.downloader.OnProgressListener;
import com.downloader.Progress;


public final class DownloadProgressListener7 implements OnProgressListener {
    public final EmojiStickerFragment owner;

    public DownloadProgressListener7(EmojiStickerFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onProgress(Progress progress) {
        // Multiplying first keeps the result a whole percentage: 1 of 3 bytes gives 100 / 3 = 33.
        long percent = (long)100 * progress.currentBytes / progress.totalBytes;
        Log.d("Progresss", "" + percent);
        this.owner.progressText.setText("Downloading..." + percent + "%");
    }
}
