package app.sticker.ui;

import errors.DownloadError;
import listeners.DownloadCompletionListener;

/**
 * Counts finished downloads and, once all are done, enables the pack and closes the dialog.
 */
public final class SearchCompletionListener implements DownloadCompletionListener {
    public final StickerPackFragment3 owner;
    public final int total;

    public SearchCompletionListener(StickerPackFragment3 owner, int total) {
        this.owner = owner;
        this.total = total;
    }

    @Override
    public void run() {
        owner.pendingCount++;
        // Uses == with a counter that is never reset, so a second batch on the same owner never
        // matches.
        if (owner.pendingCount == total) {
            owner.enableStickerPack();
            owner.downloadDialog.dismiss();
        }
    }

    @Override
    public void onError(DownloadError error) {}
}
