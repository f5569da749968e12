/*
 * Counts completed downloads in the fragment's position field; when it equals the expected total,
 * the WhatsApp sticker pack opens and the download dialog closes, while any error just closes the
 * dialog.
 */
package app.sticker.ui;
import com.downloader.Error;
import com.downloader.OnDownloadListener;



public final class DownloadCounterCallback implements OnDownloadListener {
    public final EmojiStickerFragment owner;
    public final int expectedCount;

    public DownloadCounterCallback(EmojiStickerFragment owner, int count) {
        this.owner = owner;
        this.expectedCount = count;
    }

    @Override
    public final void onDownloadComplete() {
        EmojiStickerFragment fragment = owner;
        int i = fragment.position + 1;
        fragment.position = i;

        // Fires on the exact total only, e.g. on the third of 3 completions.
        if (i == expectedCount) {
            fragment.openWhatsAppStickerPack();
            fragment.downloadDialog.dismiss();
        }
    }

    @Override
    public final void onError(Error e) {
        owner.downloadDialog.dismiss();
    }
}
