// Stand-in for play-services-measurement's persisted config (not served): SharedPreferences behind a ready check.
package app.util;

import android.content.SharedPreferences;

public class AdIdCache {
    public Object app;
    public SharedPreferences preferences;
    public ConfigWriter configWriter;

    public boolean isInitialized() {
        return preferences != null;
    }

    public void ensureReady() {
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
