// Stand-in for a play-services-measurement flag holder (not served): its supplier hands out a StickerFlags.
package sdk;

import java.util.function.Supplier;

public final class StickerHolder {
    public static final StickerHolder instance = new StickerHolder();
    public final Supplier<Object> supplier = StickerFlags::new;
}
