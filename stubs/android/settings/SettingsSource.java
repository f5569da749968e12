// Stand-in for a play-services-measurement flag value (not served).
package settings;

public class SettingsSource {
    public Object value() {
        return null;
    }

    public Object getValue() {
        return null;
    }

    public Object settingsValue() {
        return null;
    }

    public String getString() {
        return null;
    }
}
