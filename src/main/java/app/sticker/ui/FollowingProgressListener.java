/*
 * Shows download progress for a FollowingStickerFragment pack as a whole percentage in the owner's
 * download dialog.
 */
package app.sticker.ui;

import android.util.Log;
import com.downloader.OnProgressListener;
import com.downloader.Progress;


public final class FollowingProgressListener implements OnProgressListener {
    public final FollowingStickerFragment owner;

    public FollowingProgressListener(FollowingStickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(Progress progress) {
        // Rounds down, so 999 of 1000 bytes shows 99 until the last byte arrives.
        long p =  progress.currentBytes * 100L  / progress.totalBytes;
        Log.d("Progresss", p+"");
        owner.downloadProgressText.setText("Downloading..." +p+"%");
    }
}
