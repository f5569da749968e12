/*
 * Single shared Provider whose get returns the current value from ServiceLocator.instance; its
 * pause hook does nothing.
 */
package app.sticker.ui;

import services.ServiceLocator;

import app.util.Config;
import app.util.DeepLinkConfig;
import app.util.Provider;

import com.downloader.OnPauseListener;

public final class FallbackSettingsProvider implements OnPauseListener, Provider {
    public static final FallbackSettingsProvider instance = new FallbackSettingsProvider();

    @Override
    public final void onPause() {
    }

    @Override
    public final Object get() {
        Config config = DeepLinkConfig.b;
        // Looked up again on each call, with no caching here.
        return (ServiceLocator.instance.get()).getValue();
    }
}
