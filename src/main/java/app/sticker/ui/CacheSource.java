/*
 * Singleton provider whose get returns the cache holder's current cacheValue; its onStart callback
 * does nothing.
 */
package app.sticker.ui;

import sdk.CacheHolder;

public final class CacheSource implements v4.Callback, config.Provider {
    public static final CacheSource instance = new CacheSource();

    @Override
    public void onStart() {
    }

    @Override
    public Object get() {
        config.Config holder = config.DeepLinkConfig.INSTANCE;
        return CacheHolder.instance.get().cacheValue();
    }
}
