/*
 * Shows download progress for StickerDownloadFragment as a whole percentage in its downloadText
 * and logs the number.
 */
package app.sticker.ui;

import android.util.Log;
import com.downloader.OnProgressListener;
import com.downloader.Progress;


public final class DownloadProgressListener22 implements OnProgressListener {
    public final StickerDownloadFragment owner;

    public DownloadProgressListener22(StickerDownloadFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onProgress(Progress progress) {
        // Integer division truncates: 999 of 1000 bytes gives 99900 / 1000 = 99, so 100% appears
        // only once every byte has arrived.
        long percent = (long)100 * progress.currentBytes / progress.totalBytes;
        Log.d("Progresss", "" + percent);
        this.owner.downloadText.setText("Downloading..." + percent + "%");
    }
}
