/*
 * Turns each progress callback into a whole-number percentage, logs it, and shows it as
 * "Downloading...N%" in the fragment's progressText.
 */
package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.fragment.ForYouFragment;
import com.downloader.OnProgressListener;
import com.downloader.Progress;

// Progress callback listener
public final class ForYouProgressListener implements OnProgressListener {
    public final ForYouFragment fragment;

    public ForYouProgressListener(ForYouFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(Progress progress) {
        long downloadedBytes = progress.currentBytes;
        long totalBytes = progress.totalBytes;
        // Integer division cuts off the fraction. 512 of 2048 bytes gives 51200/2048 = 25, and
        // 2047 of 2048 gives 99, not 100.
        long percent = (downloadedBytes * 100) / totalBytes;
        Log.d("Progresss",""+percent);
        fragment.progressText.setText("Downloading..."+percent+"%");
    }
}
