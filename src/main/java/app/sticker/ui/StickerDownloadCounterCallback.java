/*
 * Increments the owning fragment's downloadedCount on each finished download; when it reaches the
 * expected total, the sticker pack is enabled and the download dialog closed, and any error closes
 * the dialog.
 */
package app.sticker.ui;
import com.downloader.Error;
import com.downloader.OnDownloadListener;



public final class StickerDownloadCounterCallback implements OnDownloadListener {
    public final StickerDownloadFragment owner;
    public final int expectedCount;

    public StickerDownloadCounterCallback(StickerDownloadFragment owner, int count) {
        this.owner = owner;
        this.expectedCount = count;
    }

    @Override
    public final void onDownloadComplete() {
        StickerDownloadFragment fragment = owner;
        int i = fragment.downloadedCount + 1;
        fragment.downloadedCount = i;

        // This is an exact match, so with 4 expected only the fourth completion enables the pack.
        if (i==expectedCount ){
            owner.enableStickerPack();
            owner.downloadDialog.dismiss();

        }
    }

    @Override
    public final void onError(Error error) {
        owner.downloadDialog.dismiss();
    }
}
