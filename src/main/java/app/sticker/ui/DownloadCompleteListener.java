package app.sticker.ui;
import com.downloader.Error;
import com.downloader.OnDownloadListener;


/**
 * Counts completed downloads for StickerPackFragment4 and enables the pack when the last expected
 * file arrives.
 */
public final class DownloadCompleteListener implements OnDownloadListener {
    public final StickerPackFragment4 fragment;
    public final int expectedCount;

    public DownloadCompleteListener(StickerPackFragment4 fragment, int expectedCount) {
        this.fragment = fragment;
        this.expectedCount = expectedCount;
    }

    @Override
    public final void onError(Error error) {
        fragment.downloadDialog.dismiss();
    }

    @Override
    public final void onDownloadComplete() {
        // Errors never increase the count, so a failed download leaves the pack disabled and
        // onError closes the dialog.
        if (++fragment.index == expectedCount) {
            fragment.enableStickerPack();
            fragment.downloadDialog.dismiss();
        }
    }
}
