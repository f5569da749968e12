package app.sticker.ui;
import com.downloader.Error;
import com.downloader.OnDownloadListener;


/**
 * Runs saveStickerPack once downloadedCount reaches the total.
 */
public final class FollowingCompletionListener implements OnDownloadListener {
    public final FollowingStickerFragment owner;
    public final int total;

    public FollowingCompletionListener(FollowingStickerFragment owner, int total) {
        this.owner = owner;
        this.total = total;
    }

    @Override
    public void onDownloadComplete() {
        owner.downloadedCount++;
        // downloadedCount is reset for each pack, so later packs need an exact match against the
        // running total.
        if (owner.downloadedCount == total) {
            owner.saveStickerPack();
            owner.downloadDialog.dismiss();
        }
    }

    @Override
    public void onError(Error error) {
        owner.downloadDialog.dismiss();
    }
}
