// Stand-in for play-services-measurement's flag holder (not served): the provider of flag values.
package settings;

import app.util.Provider;

public final class SettingsHolder {
    public static final SettingsHolder instance = new SettingsHolder();
    public Provider provider = new Provider() {
        @Override
        public Object createSettings() {
            return new SettingsSource();
        }

        @Override
        public Object getValue() {
            return new SettingsSource();
        }
    };

    public SettingsSource get() {
        return (SettingsSource) provider.createSettings();
    }
}
