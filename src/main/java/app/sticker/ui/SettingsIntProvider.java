package app.sticker.ui;

import ads.internal.ResultCallback;
import ads.internal.SettingsValue;
import downloadlistener.Callback;
import flagconfig.Config;
import flagconfig.DeepLinkConfig;
import flagconfig.Provider;
import flags.AppSdkHolder;

public final class SettingsIntProvider implements Callback, Provider, ResultCallback {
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
        return Integer.valueOf((int) AppSdkHolder.instance.getValue().getSettingValue());
    }
}
