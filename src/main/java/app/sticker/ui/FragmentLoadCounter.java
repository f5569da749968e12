package app.sticker.ui;
import com.downloader.Error;
import com.downloader.OnDownloadListener;


/**
 * Counts the downloads for StickerPackFragment2 and enables the pack once loadedCount reaches
 * total.
 */
public final class FragmentLoadCounter implements OnDownloadListener {

    public final int total;
    public final StickerPackFragment2 fragment;

    public FragmentLoadCounter(StickerPackFragment2 fragment, int total) {
        this.fragment = fragment;
        this.total = total;
    }

    @Override
    public void onDownloadComplete() {
        this.fragment.loadedCount++;
        // loadedCount is reset for each pack, so a second pack in the same fragment does hit
        // == total.
        if (this.fragment.loadedCount == total) {
            this.fragment.enableStickerPack();
            this.fragment.downloadDialog.dismiss();
        }
    }

    @Override
    public void onError(Error error) {
        this.fragment.downloadDialog.dismiss();
    }
}
