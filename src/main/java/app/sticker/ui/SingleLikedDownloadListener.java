package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.fragment.SingleLikedFragment;
import downloader.DownloadCompletionListener;
import errors.DownloadError;

public final class SingleLikedDownloadListener implements DownloadCompletionListener {
    public final SingleLikedFragment fragment;
    public final int expectedCount;

    public SingleLikedDownloadListener(SingleLikedFragment fragment, int expectedCount) {
        this.fragment = fragment;
        this.expectedCount = expectedCount;
    }

    @Override
    public final void onError(DownloadError error) {
    }

    @Override
    public final void onDownloaded() {

        // The shared counter must start at 0; finishDownload runs exactly once, when the last file
        // arrives.
        if (++fragment.downloadCount == expectedCount) {
            fragment.finishDownload();
            fragment.downloadDialog.dismiss();
        }
    }
}
