/*
 * Stateless adapter that serves several callback interfaces at once. get reads the current value
 * from SettingsHolder.instance, accept runs a passed Invocable, and the event and pause hooks do
 * nothing. The two static instances, instance and altInstance, behave identically.
 */
package app.sticker.ui;

import settings.SettingsHolder;

import ads.internal.Invocable;
import ads.internal.ListenerCallback;

import app.util.Config;
import app.util.DeepLinkConfig;
import app.util.Provider;

import v4.Callback;
import com.downloader.OnPauseListener;

public final class DefaultSettingsProvider implements Callback, OnPauseListener, Provider, ListenerCallback {
    public static final DefaultSettingsProvider altInstance;
    public static final DefaultSettingsProvider instance = new DefaultSettingsProvider();
    static {
         altInstance = new DefaultSettingsProvider();
    }

    @Override
    public final void onEvent() {
    }

    @Override
    public final Object get() {
        Config config = DeepLinkConfig.b;
        // The holder is asked on every call, so nothing is cached in this class.
        return (SettingsHolder.instance.get()).getValue();
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void accept(Object value) {
        ((Invocable)value).invoke();
    }
}
