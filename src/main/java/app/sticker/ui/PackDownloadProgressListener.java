/*
 * Shows category-pack download progress as a whole percentage on the fragment's progress text and
 * logs each value.
 */
package app.sticker.ui;

import android.util.Log;
import com.downloader.OnProgressListener;
import com.downloader.Progress;

public final class PackDownloadProgressListener implements OnProgressListener {
    public final CategoryStickersFragment fragment;

    public PackDownloadProgressListener(CategoryStickersFragment categoryStickersFragment) {
        this.fragment = categoryStickersFragment;
    }

    @Override
    public final void onProgress(Progress progress) {
        // Bytes are multiplied before dividing, so the result is a truncated percentage: 512 of
        // 2048 gives 51200 / 2048 = 25. A zero total throws ArithmeticException.
        long num = (progress.currentBytes * 100L) / progress.totalBytes;
        Log.d("Progresss", num + "");
        fragment.progressText.setText("Downloading..." + num + "%");
    }
}
