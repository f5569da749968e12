package app.sticker.ui;

public final class DownloadCompletionListener implements v4.a_2 {
    public final StickerPackFragment5 owner;
    public final int expectedCount;

    public DownloadCompletionListener(StickerPackFragment5 owner, int expectedCount) {
        this.owner = owner;
        this.expectedCount = expectedCount;
    }

    @Override
    public void b() {

        owner.downloadCount++;

        if (owner.downloadCount == expectedCount) {
            owner.enableStickerPack();
            owner.downloadDialog.dismiss();
        }
    }

    @Override
    public void a(be.f_2 error) {

    }
}
