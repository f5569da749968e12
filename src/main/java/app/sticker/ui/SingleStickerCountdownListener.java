package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.fragment.SingleStickerFragment;

public final class SingleStickerCountdownListener
        implements v4.a_2 {

    public final SingleStickerFragment fragment;
    public final int targetCount;

    public SingleStickerCountdownListener(SingleStickerFragment fragment, int targetCount) {
        this.fragment = fragment;
        this.targetCount = targetCount;
    }

    @Override
    public final void a(be.f_2 error) {

    }

    @Override
    public final void b() {
        fragment.selectedIndex++;
        if (fragment.selectedIndex == targetCount) {
            fragment.enableStickerPack();
        }
        fragment.downloadDialog.dismiss();
    }
}
