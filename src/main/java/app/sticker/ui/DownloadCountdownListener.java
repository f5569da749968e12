package app.sticker.ui;

public final class DownloadCountdownListener implements v4.DownloadCompletionListener {
    public final int expectedCount;
    public final RegionalStickersFragment fragment;

    public DownloadCountdownListener(RegionalStickersFragment regionalStickersFragment, int i) {
        this.fragment = regionalStickersFragment;
        this.expectedCount = i;
    }

    @Override
    public final void onError(download.DownloadError error) {
    }

    @Override
    public final void onDownloadComplete() {
        int i = fragment.downloadCounter + 1;
        fragment.downloadCounter = i;
        if (i == expectedCount) {
            fragment.enableStickerPack();
            fragment.downloadDialog.dismiss();
        }
    }
}
