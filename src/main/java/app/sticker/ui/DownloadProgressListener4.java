/*
 * Turns download progress into a whole percentage, logs it and shows it in the fragment's progress
 * text as "Downloading...N%".
 */
package app.sticker.ui;

import android.util.Log;
import com.downloader.OnProgressListener;
import com.downloader.Progress;

public final class DownloadProgressListener4 implements OnProgressListener {
    public final ReligionFragment activity;

    public DownloadProgressListener4(ReligionFragment religionFragment) {
        this.activity = religionFragment;
    }

    @Override
    public final void onProgress(Progress downloadProgress) {
        // Integer division truncates, so 1023 of 2048 bytes gives 102300 / 2048 = 49.
        long j = (downloadProgress.currentBytes * 100L) / downloadProgress.totalBytes;
        Log.d("Progresss", "" + j);
        this.activity.progressText.setText("Downloading..." + j + "%");
    }
}
