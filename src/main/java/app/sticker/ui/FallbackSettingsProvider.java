package app.sticker.ui;

import sdk.ServiceLocator;

import app.util.Config;
import app.util.ConfigHolder;
import app.util.Provider;

import v4.PauseListener;

/**
 * onPause does nothing. get returns the value held by ServiceLocator.instance.
 */
public final class FallbackSettingsProvider implements PauseListener, Provider {
    public static final FallbackSettingsProvider instance = new FallbackSettingsProvider();

    @Override
    public final void onPause() {
    }

    @Override
    public final Object get() {
        Config config = ConfigHolder.current;
        return (ServiceLocator.instance.get()).getValue();
    }
}
