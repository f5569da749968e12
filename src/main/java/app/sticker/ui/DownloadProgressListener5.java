/*
 * Shows download progress for a StickerPackFragment3 as a whole percentage in the owner's progress
 * text.
 */
package app.sticker.ui;

import android.util.Log;
import com.downloader.OnProgressListener;
import com.downloader.Progress;


public final class DownloadProgressListener5 implements OnProgressListener {
    public final StickerPackFragment3 owner;

    public DownloadProgressListener5(StickerPackFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(Progress progress) {
        // Integer division rounds down, so 1500 of 2000 bytes gives 75.
        long p =  progress.currentBytes * 100L  / progress.totalBytes;
        Log.d("Progresss", p+"");
        owner.progressText.setText("Downloading..." +p+"%");
    }
}
