/*
 * Shows download progress as a whole percentage in the fragment's progress text and logs the same
 * value.
 */
package app.sticker.ui;

import android.util.Log;
import com.downloader.OnProgressListener;
import com.downloader.Progress;

public final class DownloadProgressListener implements OnProgressListener {

    public final RandomStickersFragment fragment;

    public DownloadProgressListener(RandomStickersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(Progress progress) {
        // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 51200 /
        // 2048 = 25. A zero totalBytes would throw ArithmeticException.
        long value = progress.currentBytes * 100L / progress.totalBytes;
        Log.d("Progresss", value + "");
        fragment.progressText.setText("Downloading..." + value + "%");
    }
}
