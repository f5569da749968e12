/*
 * Turns PRDownloader progress events into a whole-number percentage and shows it as
 * "Downloading...N%" in the progressText of the StickerPackFragment4 it was given.
 */
package app.sticker.ui;

import android.util.Log;
import com.downloader.OnProgressListener;
import com.downloader.Progress;


public final class DownloadProgressListener6 implements OnProgressListener {
    public final StickerPackFragment4 fragment;

    public DownloadProgressListener6(StickerPackFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(Progress progress) {
        // Integer division, so 450 of 1000 bytes reads as 45.
        long mainProgress = (progress.currentBytes * 100L / progress.totalBytes);
        Log.d("Progresss", mainProgress + "");
        fragment.progressText.setText("Downloading..." + mainProgress + "%");
    }
}
