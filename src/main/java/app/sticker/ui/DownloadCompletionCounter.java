package app.sticker.ui;

import app.download.error.DownloadError;
import app.download.listener.DownloadCompletionListener;

/**
 * Turns on the pack once completed downloads reach count; errors are not counted, so one failure
 * means the pack is never turned on.
 */
public final class DownloadCompletionCounter implements DownloadCompletionListener {
    public final int count;
    public final ReligionFragment owner;

    public DownloadCompletionCounter(ReligionFragment owner, int count) {
        this.owner = owner;
        this.count = count;
    }

    @Override
    public final void onError(DownloadError error) {
    }

    @Override
    public final void onDownloadComplete() {
        ReligionFragment religionFragment = this.owner;
        religionFragment.downloadedCount = religionFragment.downloadedCount + 1;
        // Only an exact match fires, so extra completions after count never fire it again.
        if (religionFragment.downloadedCount == this.count) {
            religionFragment = this.owner;
            religionFragment.enableStickerPack();
            this.owner.downloadDialog.dismiss();
        }
    }
}
