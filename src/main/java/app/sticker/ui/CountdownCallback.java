/*
 * Counts finished downloads on a counter held by the fragment. When the count equals
 * expectedCount, it enables the sticker pack and closes the download dialog; any error only closes
 * the dialog.
 */
package app.sticker.ui;
import com.downloader.Error;
import com.downloader.OnDownloadListener;


public final class CountdownCallback implements OnDownloadListener {
    public final CategoryStickersFragment fragment;
    public final int expectedCount;

    public CountdownCallback(CategoryStickersFragment fragment, int expectedCount) {
        this.fragment = fragment;
        this.expectedCount = expectedCount;
    }

    public final void onDownloadComplete() {
        // The counter is incremented first and then matched exactly. With expectedCount 3, the
        // third completion triggers, and errors never count.
        if (++this.fragment.pendingCount == this.expectedCount) {
            this.fragment.enableStickerPack();
            this.fragment.downloadDialog.dismiss();
        }

    }

    public final void onError(Error error) {
        this.fragment.downloadDialog.dismiss();
    }
}
