// Stand-in for play-services-measurement's persisted log record (not served): keys of one sampled entry.
package app.util;

public class ConfigWriter {
    public AdIdCache cache;
    public String startKey;
    public String countKey;
    public String valueKey;

    public void reset() {
        cache.getPreferences().edit().putLong(startKey, System.currentTimeMillis()).remove(countKey).remove(valueKey).apply();
    }
}
