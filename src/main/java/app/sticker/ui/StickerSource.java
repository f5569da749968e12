/*
 * Singleton provider whose get reads stickerValue from the StickerFlags object supplied by the
 * sticker holder; onStart is an empty callback.
 */
package app.sticker.ui;

import sdk.StickerFlags;
import sdk.StickerHolder;

public final class StickerSource implements v4.Callback, config.Provider {
    public static final StickerSource instance = new StickerSource();

    @Override
    public void onStart() {
    }

    @Override
    public Object get() {
        config.Config holder = config.DeepLinkConfig.INSTANCE;
        return ((StickerFlags) StickerHolder.instance.supplier.get()).stickerValue();
    }
}
