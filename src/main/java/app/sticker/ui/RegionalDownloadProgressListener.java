/*
 * Shows regional-pack download progress as a whole percentage on the fragment's progress text and
 * logs each value.
 */
package app.sticker.ui;

import android.util.Log;
import com.downloader.OnProgressListener;
import com.downloader.Progress;

public final class RegionalDownloadProgressListener implements OnProgressListener {
    public final RegionalStickersFragment fragment;

    public RegionalDownloadProgressListener(RegionalStickersFragment regionalStickersFragment) {
        this.fragment = regionalStickersFragment;
    }

    @Override
    public final void onProgress(Progress progress) {
        // Multiplying first keeps precision in long division: 750 of 1000 bytes gives 75000 / 1000
        // = 75. A zero total throws ArithmeticException.
        long num = (progress.currentBytes * 100L) / progress.totalBytes;
        Log.d("Progresss", num + "");
        fragment.progressText.setText("Downloading..." + num + "%");
    }
}
