// Stand-in for a play-services-measurement flag value (not served).
package settings;

public class SettingsSource {
    public Object value() {
        return null;
    }
}
