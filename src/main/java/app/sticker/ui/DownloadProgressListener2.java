/*
 * Turns each progress report into a whole percentage, logs it and shows it as "Downloading...N%"
 * in the fragment's downloadText view.
 */
package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.fragment.SingleStickerFragment;
import com.downloader.OnProgressListener;
import com.downloader.Progress;

public final class DownloadProgressListener2 implements OnProgressListener {
    public final SingleStickerFragment fragment;

    public DownloadProgressListener2(SingleStickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(Progress p) {
        // Multiplying before dividing keeps the fraction: 512 of 2048 bytes gives 51200 / 2048 =
        // 25.
        long percentage = p.currentBytes * 100L / p.totalBytes;
        Log.d("Progresss", percentage + "");
        fragment.downloadText.setText("Downloading..." + percentage + "%");
    }
}
