package app.sticker.ui;

import errors.DownloadError;
import listeners.DownloadCompletionListener;

/**
 * Runs saveStickerPack once downloadedCount reaches the total.
 */
public final class FollowingCompletionListener implements DownloadCompletionListener {
    public final FollowingStickerFragment owner;
    public final int total;

    public FollowingCompletionListener(FollowingStickerFragment owner, int total) {
        this.owner = owner;
        this.total = total;
    }

    @Override
    public void run() {
        owner.downloadedCount++;
        // downloadedCount is never reset here, so later packs need an exact match against the
        // running total.
        if (owner.downloadedCount == total) {
            owner.saveStickerPack();
            owner.downloadDialog.dismiss();
        }
    }

    @Override
    public void onError(DownloadError error) {}
}
