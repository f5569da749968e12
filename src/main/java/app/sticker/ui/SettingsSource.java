package app.sticker.ui;

import sdk.SettingsHolder;

public final class SettingsSource implements v4.DownloadProgressCallback, flags.Provider {
    public static final SettingsSource instance = new SettingsSource();

    @Override
    public void onProgress(v4.DownloadProgress progress) {
    }

    @Override
    public Object get() {
        flags.ConfigHolder holder = flags.DeepLinkConfig.holder;
        return SettingsHolder.instance.get().settingsValue();
    }
}
