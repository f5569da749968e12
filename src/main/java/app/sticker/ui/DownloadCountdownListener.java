/*
 * Counts finished downloads on a counter kept by the regional fragment, so each listener in a
 * batch adds to one total; the final completion enables the pack and closes the dialog, and any
 * error closes it.
 */
package app.sticker.ui;
import com.downloader.Error;
import com.downloader.OnDownloadListener;

public final class DownloadCountdownListener implements OnDownloadListener {
    public final int expectedCount;
    public final RegionalStickersFragment fragment;

    public DownloadCountdownListener(RegionalStickersFragment regionalStickersFragment, int i) {
        this.fragment = regionalStickersFragment;
        this.expectedCount = i;
    }

    @Override
    public final void onError(Error error) {
        fragment.downloadDialog.dismiss();
    }

    @Override
    public final void onDownloadComplete() {
        int i = fragment.downloadCounter + 1;
        fragment.downloadCounter = i;
        // Exact equality: with expectedCount 3, only the third completion fires; later completions
        // do nothing.
        if (i == expectedCount) {
            fragment.enableStickerPack();
            fragment.downloadDialog.dismiss();
        }
    }
}
