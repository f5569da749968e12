/*
 * Converts each progress callback into a whole-number percentage, logs it, and writes
 * "Downloading...N%" into the fragment's progressText.
 */
package app.sticker.ui;

import android.util.Log;
import com.downloader.OnProgressListener;
import com.downloader.Progress;

public final class StickerPackProgressListener implements OnProgressListener {
    public final StickerPackFragment5 fragment;

    public StickerPackProgressListener(StickerPackFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(Progress progress) {
        long downloadedBytes = progress.currentBytes;
        long totalBytes = progress.totalBytes;
        // 300 of 1200 bytes gives 30000/1200 = 25. Because the multiplication is done in long,
        // sizes above about 21 million bytes do not overflow as they would with int.
        long percent = (downloadedBytes * 100) / totalBytes;
        Log.d("Progresss",""+percent);
        fragment.progressText.setText("Downloading..."+percent+"%");
    }
}
