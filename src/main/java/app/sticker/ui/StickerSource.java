package app.sticker.ui;

import sdk.StickerFlags;
import sdk.StickerHolder;

public final class StickerSource implements v4.Callback, flags.Provider {
    public static final StickerSource instance = new StickerSource();

    @Override
    public void onStart() {
    }

    @Override
    public Object get() {
        flags.ConfigHolder holder = flags.DeepLinkConfig.holder;
        return ((StickerFlags) StickerHolder.instance.supplier.get()).stickerValue();
    }
}
