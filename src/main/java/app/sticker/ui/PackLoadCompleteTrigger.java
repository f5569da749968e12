package app.sticker.ui;
import com.downloader.Error;
import com.downloader.OnDownloadListener;


/**
 * Counts finished downloads and enables the pack once the last one is in.
 */
public final class PackLoadCompleteTrigger implements OnDownloadListener {

    public final int total;
    public final StickerPackFragment fragment;

    public PackLoadCompleteTrigger(StickerPackFragment fragment, int total) {
        this.fragment = fragment;
        this.total = total;
    }

    @Override
    public void onDownloadComplete() {
        this.fragment.packIndex++;
        // The check is == rather than >=, so the count has to be reset before the next pack or
        // this never matches again.
        if (this.fragment.packIndex == total) {
            this.fragment.enableWhatsAppPack();
            this.fragment.downloadDialog.dismiss();
        }
    }

    @Override
    public void onError(Error error) {
        // the pack cannot complete, so close the dialog rather than wait for a count that never arrives
        this.fragment.downloadDialog.dismiss();
    }
}
