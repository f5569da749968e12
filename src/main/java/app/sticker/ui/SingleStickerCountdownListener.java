/*
 * Counts completed downloads in SingleStickerFragment's selectedStickerPack field and enables the
 * sticker pack when that count equals targetCount. Errors only dismiss the download dialog.
 */
package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.fragment.SingleStickerFragment;
import com.downloader.Error;
import com.downloader.OnDownloadListener;

public final class SingleStickerCountdownListener
        implements OnDownloadListener {

    public final SingleStickerFragment fragment;
    public final int targetCount;

    public SingleStickerCountdownListener(SingleStickerFragment fragment, int targetCount) {
        this.fragment = fragment;
        this.targetCount = targetCount;
    }

    @Override
    public final void onError(Error error) {
        fragment.downloadDialog.dismiss();
    }

    @Override
    public final void onDownloadComplete() {
        fragment.selectedStickerPack++;
        if (fragment.selectedStickerPack == targetCount) {
            fragment.enableStickerPack();
        }
        // This dismissal sits outside the check, so it runs after every completed download, not
        // only the last one.
        fragment.downloadDialog.dismiss();
    }
}
