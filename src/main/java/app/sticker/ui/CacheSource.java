package app.sticker.ui;

import sdk.CacheHolder;

public final class CacheSource implements v4.Callback, flags.Provider {
    public static final CacheSource instance = new CacheSource();

    @Override
    public void onStart() {
    }

    @Override
    public Object get() {
        flags.ConfigHolder holder = flags.DeepLinkConfig.holder;
        return CacheHolder.instance.get().cacheValue();
    }
}
