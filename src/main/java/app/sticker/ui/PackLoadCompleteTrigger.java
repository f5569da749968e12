package app.sticker.ui;

import app.downloadcallback.DownloadCompletionListener;
import app.downloaderror.DownloadError;

/**
 * Counts finished downloads and enables the pack once the last one is in.
 */
public final class PackLoadCompleteTrigger implements DownloadCompletionListener {

    public final int total;
    public final StickerPackFragment fragment;

    public PackLoadCompleteTrigger(StickerPackFragment fragment, int total) {
        this.fragment = fragment;
        this.total = total;
    }

    @Override
    public void download() {
        this.fragment.packIndex++;
        // The check is == rather than >=, so the count has to be reset before the next pack or
        // this never matches again.
        if (this.fragment.packIndex == total) {
            this.fragment.enableWhatsAppPack();
            this.fragment.downloadDialog.dismiss();
        }
    }

    @Override
    public void onError(DownloadError error) {
        // no action required
    }
}
