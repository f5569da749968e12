/*
 * Counts finished sticker downloads for a ForYouFragment pack. Every listener built for one pack
 * shares the fragment's stickerIndex. The listener whose completion raises that count to
 * expectedCount calls enableStickerPack and closes the download dialog. Any error closes the
 * dialog at once.
 */
package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.fragment.ForYouFragment;
import com.downloader.Error;
import com.downloader.OnDownloadListener;

public final class ForYouDownloadListener implements OnDownloadListener {
    public final ForYouFragment fragment;
    public final int expectedCount;

    public ForYouDownloadListener(ForYouFragment fragment, int expectedCount) {
        this.fragment = fragment;
        this.expectedCount = expectedCount;
    }

    @Override
    public final void onError(Error error) {
        fragment.downloadDialog.dismiss();
    }

    @Override
    public final void onDownloadComplete() {
        // A failed download means the count never reaches expectedCount; onError closes the dialog.
        if (++fragment.stickerIndex == expectedCount) {
            fragment.enableStickerPack();
            fragment.downloadDialog.dismiss();
        }
    }
}
