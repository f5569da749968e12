/*
 * Shows viral-sticker download progress on the fragment's progress text, falling back to a bare
 * label when the total size is not positive.
 */
package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.fragment.ViralFragment;
import com.downloader.OnProgressListener;
import com.downloader.Progress;

public final class ViralDownloadProgressListener implements OnProgressListener {
    public final ViralFragment fragment;

    public ViralDownloadProgressListener(ViralFragment viralFragment) {
        this.fragment = viralFragment;
    }

    @Override
    public final void onProgress(Progress progress) {
        // Guards the division below: a zero or negative total shows the label without a percentage
        // and skips logging.
        if (progress.totalBytes <= 0) {
            fragment.progressText.setText("Downloading...");
            return;
        }
        // Truncated percentage: 999 of 1000 bytes gives 99900 / 1000 = 99, not 100.
        long num = (progress.currentBytes * 100L) / progress.totalBytes;
        Log.d("Progresss", num + "");
        fragment.progressText.setText("Downloading..." + num + "%");
    }
}
