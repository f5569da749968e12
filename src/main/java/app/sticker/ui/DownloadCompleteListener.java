package app.sticker.ui;

import downloader.DownloadCompletionListener;
import errors.DownloadError;

/**
 * Counts completed downloads for StickerPackFragment4 and enables the pack when the last expected
 * file arrives.
 */
public final class DownloadCompleteListener implements DownloadCompletionListener {
    public final StickerPackFragment4 fragment;
    public final int expectedCount;

    public DownloadCompleteListener(StickerPackFragment4 fragment, int expectedCount) {
        this.fragment = fragment;
        this.expectedCount = expectedCount;
    }

    @Override
    public final void onError(DownloadError error) {
    }

    @Override
    public final void onDownloaded() {
        // Errors never increase the count, so a single failed download keeps the dialog open for
        // good.
        if (++fragment.index == expectedCount) {
            fragment.enableStickerPack();
            fragment.downloadDialog.dismiss();
        }
    }
}
