package app.sticker.ui;

import be.f_2;

import v4.a_2;

public final class StickerDownloadCounterCallback implements a_2 {
    public final StickerDownloadFragment owner;
    public final int expectedCount;

    public StickerDownloadCounterCallback(StickerDownloadFragment owner, int count) {
        this.owner = owner;
        this.expectedCount = count;
    }

    @Override
    public final void b() {
        StickerDownloadFragment fragment = owner;
        int i = fragment.downloadedCount + 1;
        fragment.downloadedCount = i;

        if (i==expectedCount ){
            owner.enableStickerPack();
            owner.downloadDialog.dismiss();

        }
    }

    @Override
    public final void a(f_2 error) {

    }
}
