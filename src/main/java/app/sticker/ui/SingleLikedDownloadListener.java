/*
 * Completion listener for one sticker download in a SingleLikedFragment batch; every listener of
 * the batch increments the fragment's shared pendingCount.
 */
package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.fragment.SingleLikedFragment;
import com.downloader.Error;
import com.downloader.OnDownloadListener;

public final class SingleLikedDownloadListener implements OnDownloadListener {
    public final SingleLikedFragment fragment;
    public final int expectedCount;

    public SingleLikedDownloadListener(SingleLikedFragment fragment, int expectedCount) {
        this.fragment = fragment;
        this.expectedCount = expectedCount;
    }

    @Override
    public final void onError(Error error) {
        fragment.loadingDialog.dismiss();
    }

    @Override
    public final void onDownloadComplete() {

        // The shared counter must start at 0; addStickersToWhatsapp runs exactly once, when the last file
        // arrives.
        if (++fragment.pendingCount == expectedCount) {
            fragment.addStickersToWhatsapp();
            fragment.loadingDialog.dismiss();
        }
    }
}
