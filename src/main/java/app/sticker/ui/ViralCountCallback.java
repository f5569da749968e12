package app.sticker.ui;


import de.pelvolin.whatsapp.stickerpack.fragment.ViralFragment;
import com.downloader.Error;
import com.downloader.OnDownloadListener;

/**
 * Several downloads share one counter on the fragment, fragment.retryCount. The pack is added and
 * the dialog closed when the count reaches expectedCount exactly. Errors don't count, so one
 * failed download means the pack is never added; the error closes the dialog instead. The counter
 * is not reset here.
 */
public final class ViralCountCallback implements OnDownloadListener {
    public final ViralFragment fragment;
    public final int expectedCount;

    public ViralCountCallback(ViralFragment fragment, int expectedCount) {
        this.fragment = fragment;
        this.expectedCount = expectedCount;
    }

    public final void onDownloadComplete() {
        if (++this.fragment.retryCount == this.expectedCount) {
            this.fragment.addStickerPack();
            this.fragment.downloadDialog.dismiss();
        }

    }

    public final void onError(Error error) {
        this.fragment.downloadDialog.dismiss();
    }
}
