package app.sticker.ui;
import com.downloader.Error;
import com.downloader.OnDownloadListener;


/**
 * Counts finished downloads and, once all are done, enables the pack and closes the dialog.
 */
public final class SearchCompletionListener implements OnDownloadListener {
    public final StickerPackFragment3 owner;
    public final int total;

    public SearchCompletionListener(StickerPackFragment3 owner, int total) {
        this.owner = owner;
        this.total = total;
    }

    @Override
    public void onDownloadComplete() {
        owner.pendingCount++;
        // Uses == with a counter that is reset for each batch, so a second batch on the same owner also
        // matches.
        if (owner.pendingCount == total) {
            owner.enableStickerPack();
            owner.downloadDialog.dismiss();
        }
    }

    @Override
    public void onError(Error error) {
        owner.downloadDialog.dismiss();
    }
}
