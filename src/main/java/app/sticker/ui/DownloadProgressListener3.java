/*
 * Reports download progress for the given fragment, logging each whole percentage and showing it
 * in the fragment's progressText as "Downloading...N%".
 */
package app.sticker.ui;

import android.util.Log;
import com.downloader.OnProgressListener;
import com.downloader.Progress;


public final class DownloadProgressListener3 implements OnProgressListener {
    public final FunnyStickersFragment fragment;

    public DownloadProgressListener3(FunnyStickersFragment funnyStickersFragment) {
        this.fragment = funnyStickersFragment;
    }

    @Override 
    public void onProgress(Progress progress) {
        // Multiplying before dividing keeps integer precision, and the result is truncated: 512 of
        // 2048 bytes gives 51200 / 2048 = 25.
        long percentage = (progress.currentBytes * 100L) / progress.totalBytes;
        Log.d("Progresss", percentage + "");
        fragment.progressText.setText("Downloading..." + percentage + "%");
    }
}
