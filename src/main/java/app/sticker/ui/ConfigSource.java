/*
 * Singleton provider whose get returns the configValue of the SDK holder's current object; its
 * pause callback is empty.
 */
package app.sticker.ui;

import sdk.AppSdkHolder;

public final class ConfigSource implements com.downloader.OnPauseListener, config.Provider {
    public static final ConfigSource instance = new ConfigSource();

    @Override
    public void onPause() {
    }

    @Override
    public Object get() {
        config.Config holder = config.DeepLinkConfig.INSTANCE;
        return AppSdkHolder.instance.get().configValue();
    }
}
