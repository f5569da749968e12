/*
 * Each listener in a batch increments the downloadCount shared on the StickerPackFragment5 owner.
 * The listener that makes the count equal expectedCount, for example the third of three, enables
 * the pack and closes the dialog. A single failed download closes the dialog but does not enable
 * the pack.
 */
package app.sticker.ui;
import com.downloader.Error;
import com.downloader.OnDownloadListener;

public final class DownloadCompletionListener implements OnDownloadListener {
    public final StickerPackFragment5 owner;
    public final int expectedCount;

    public DownloadCompletionListener(StickerPackFragment5 owner, int expectedCount) {
        this.owner = owner;
        this.expectedCount = expectedCount;
    }

    @Override
    public void onDownloadComplete() {

        owner.downloadCount++;

        if (owner.downloadCount == expectedCount) {
            owner.enableStickerPack();
            owner.downloadDialog.dismiss();
        }
    }

    @Override
    public void onError(Error error) {
        owner.downloadDialog.dismiss();
    }
}
