package app.sticker.ui;
import com.downloader.Error;
import com.downloader.OnDownloadListener;


/**
 * Counts completed downloads for TelegramStickersFragment and enables the pack once expectedCount
 * is reached.
 */
public final class TelegramDownloadCompleteListener implements OnDownloadListener {
    public final TelegramStickersFragment fragment;
    public final int expectedCount;

    public TelegramDownloadCompleteListener(TelegramStickersFragment fragment, int expectedCount) {
        this.fragment = fragment;
        this.expectedCount = expectedCount;
    }

    @Override
    public final void onError(Error error) {
        fragment.downloadDialog.dismiss();
    }

    @Override
    public final void onDownloadComplete() {
        // Uses ==, so the count must start at 0; a failed file never counts, and onError dismisses
        // the dialog.
        if (++fragment.downloadCount == expectedCount) {
            fragment.enablePack();
            fragment.downloadDialog.dismiss();
        }
    }
}
