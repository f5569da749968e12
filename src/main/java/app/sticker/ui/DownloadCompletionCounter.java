/*
 * Counts finished pack downloads in the owning ReligionFragment's downloadedCount field. When that
 * total reaches count, it enables the pack and closes the download dialog; an error only closes
 * the dialog.
 */
package app.sticker.ui;
import com.downloader.Error;
import com.downloader.OnDownloadListener;


public final class DownloadCompletionCounter implements OnDownloadListener {
    public final int count;
    public final ReligionFragment owner;

    public DownloadCompletionCounter(ReligionFragment owner, int count) {
        this.owner = owner;
        this.count = count;
    }

    @Override
    public final void onError(Error error) {
        this.owner.downloadDialog.dismiss();
    }

    @Override
    public final void onDownloadComplete() {
        ReligionFragment religionFragment = this.owner;
        religionFragment.downloadedCount = religionFragment.downloadedCount + 1;
        // Equality rather than >= fires once: with count 4, the fourth completion enables the
        // pack.
        if (religionFragment.downloadedCount == this.count) {
            religionFragment = this.owner;
            religionFragment.enableStickerPack();
            this.owner.downloadDialog.dismiss();
        }
    }
}
