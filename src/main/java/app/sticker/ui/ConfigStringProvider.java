/*
 * Exposes a string from the current settings source through the Provider interface, using one
 * shared instance whose pause callback does nothing.
 */
package app.sticker.ui;

import com.downloader.OnPauseListener;
import config.Config;
import config.DeepLinkConfig;
import config.Provider;
import settings.SettingsHolder;
import settings.SettingsSource;

public final class ConfigStringProvider implements OnPauseListener, Provider {
    public static final ConfigStringProvider INSTANCE = new ConfigStringProvider();

    @Override
    public final void onPause() {
    }

    @Override
    public Object getValue() {
        Config config = DeepLinkConfig.config;
        // The held value is cast to SettingsSource, so any other type fails with
        // ClassCastException.
        return ((SettingsSource) SettingsHolder.instance.provider.getValue()).getString();
    }
}
