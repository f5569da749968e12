/*
 * Counts finished downloads on the shared fragment. Once the expected number is reached, it calls
 * addStickersToWhatsapp and closes both progress dialogs. An error closes the dialogs without that
 * call. The counter lives on the fragment as downloadedFileCount, so several instances holding the
 * same fragment add to one total.
 */
package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;
import com.downloader.Error;
import com.downloader.OnDownloadListener;


public final class AddToWhatsappCompletionCallback implements OnDownloadListener {
    public final AddToWhatsappFragment fragment;
    /**
     * Number of completed downloads at which the batch counts as done.
     */
    public final int targetCount;

    public AddToWhatsappCompletionCallback(AddToWhatsappFragment addToWhatsappFragment, int i) {
        this.fragment = addToWhatsappFragment;
        this.targetCount = i;
    }

    @Override
    public final void onError(Error downloadError) {
        this.fragment.initialDialog.dismiss();
        this.fragment.downloadDialog.dismiss();
    }

    @Override
    public final void onDownloadComplete() {
        AddToWhatsappFragment addToWhatsappFragment = this.fragment;
        int i = addToWhatsappFragment.downloadedFileCount + 1;
        addToWhatsappFragment.downloadedFileCount = i;
        // Equality rather than >= makes the hand-off fire once: with targetCount 3 the third
        // completion triggers it, and a fourth would not.
        if (i == this.targetCount) {
            addToWhatsappFragment.addStickersToWhatsapp();
            this.fragment.initialDialog.dismiss();
            this.fragment.downloadDialog.dismiss();
        }
    }
}
