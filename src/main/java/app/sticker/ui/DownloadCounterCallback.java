package app.sticker.ui;

import be.f_2;

import v4.a_2;

public final class DownloadCounterCallback implements a_2 {
    public final EmojiStickerFragment owner;
    public final int expectedCount;

    public DownloadCounterCallback(EmojiStickerFragment owner, int count) {
        this.owner = owner;
        this.expectedCount = count;
    }

    @Override
    public final void b() {
        EmojiStickerFragment fragment = owner;
        int i = fragment.position + 1;
        fragment.position = i;

        if (i == expectedCount) {
            fragment.openWhatsAppStickerPack();
            fragment.downloadDialog.dismiss();
        }
    }

    @Override
    public final void a(f_2 e) {

    }
}
