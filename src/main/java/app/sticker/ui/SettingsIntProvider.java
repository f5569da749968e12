/*
 * Supplies an integer setting read from the app SDK holder through the Provider interface. Two
 * shared instances exist. Its stop callback is empty, and setResult only casts its argument.
 */
package app.sticker.ui;

import ads.ResultHandler;
import ads.internal.SettingsValue;
import v4.Callback;
import config.Config;
import config.DeepLinkConfig;
import config.Provider;
import sdk.AppSdkHolder;

public final class SettingsIntProvider implements Callback, Provider, ResultHandler {
    public static final SettingsIntProvider INSTANCE = new SettingsIntProvider();
    public static final SettingsIntProvider INSTANCE2 = new SettingsIntProvider();

    @Override
    public final void onStop() {
    }

    @Override
    public final void setResult(Object obj) {
        SettingsValue settingsValue = (SettingsValue) obj;
    }

    @Override
    public Object getValue() {
        Config config = DeepLinkConfig.config;
        // The setting value is narrowed to int and boxed into a new Integer on every call.
        return Integer.valueOf((int) AppSdkHolder.instance.getValue().getSettingValue());
    }
}
