/*
 * Shows download progress for a TelegramStickersFragment pack by writing a whole-number percentage
 * into the fragment's progressText and logging it.
 */
package app.sticker.ui;

import android.util.Log;
import com.downloader.OnProgressListener;
import com.downloader.Progress;


public final class TelegramDownloadProgressListener implements OnProgressListener {
    public final TelegramStickersFragment fragment;

    public TelegramDownloadProgressListener(TelegramStickersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(Progress progress) {
        // Whole percent, for example 300 of 1200 bytes gives 25; a zero total gives 0.
        long mainProgress = progress.totalBytes == 0 ? 0 : (progress.currentBytes * 100L / progress.totalBytes);
        Log.d("Progresss", mainProgress + "");
        // progressText must be set before downloads start; the fragment assigns it from the
        // download dialog while preparing a pack.
        fragment.progressText.setText("Downloading..." + mainProgress + "%");
    }
}
