package app.sticker.ui;

import sdk.AppSdkHolder;

public final class ConfigSource implements v4.PauseListener, flags.Provider {
    public static final ConfigSource instance = new ConfigSource();

    @Override
    public void onPause() {
    }

    @Override
    public Object get() {
        flags.ConfigHolder holder = flags.DeepLinkConfig.holder;
        return AppSdkHolder.instance.get().configValue();
    }
}
