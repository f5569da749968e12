/*
 * Singleton provider whose get returns settingsValue from the object the settings holder currently
 * supplies; its progress callback discards every update.
 */
package app.sticker.ui;

import settings.SettingsHolder;

public final class SettingsSource implements v4.DownloadProgressCallback, config.Provider {
    public static final SettingsSource instance = new SettingsSource();

    @Override
    public void onProgress(com.downloader.Progress progress) {
    }

    @Override
    public Object get() {
        config.Config holder = config.DeepLinkConfig.INSTANCE;
        return SettingsHolder.instance.get().settingsValue();
    }
}
