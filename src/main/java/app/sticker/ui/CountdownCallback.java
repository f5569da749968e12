package app.sticker.ui;


/**
 * Several downloads share one counter on the fragment, fragment.pendingCount. The pack is enabled
 * and the dialog closed only when the count equals expectedCount exactly. Errors don't count, and
 * the counter is not reset here.
 */
public final class CountdownCallback implements v4.DownloadCompletionListener {
    public final CategoryStickersFragment fragment;
    public final int expectedCount;

    public CountdownCallback(CategoryStickersFragment fragment, int expectedCount) {
        this.fragment = fragment;
        this.expectedCount = expectedCount;
    }

    public final void onComplete() {
        if (++this.fragment.pendingCount == this.expectedCount) {
            this.fragment.enableStickerPack();
            this.fragment.downloadDialog.dismiss();
        }

    }

    public final void onError(DownloadError error) {
    }
}
