package app.sticker.ui;

import downloadlistener.PausableProvider;
import flagconfig.Config;
import flagconfig.DeepLinkConfig;
import flagconfig.Provider;
import flags.ConfigHolder;
import flags.ConfigValues;

public final class ConfigStringProvider implements PausableProvider, Provider {
    public static final ConfigStringProvider INSTANCE = new ConfigStringProvider();

    @Override
    public final void onPause() {
    }

    @Override
    public Object getValue() {
        Config config = DeepLinkConfig.config;
        return ((ConfigValues) ConfigHolder.instance.provider.getValue()).getString();
    }
}
