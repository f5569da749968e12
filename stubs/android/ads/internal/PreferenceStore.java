// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

public interface PreferenceStore {
    Double getDouble(String key, double defaultValue);

    Long getLong(String key, long defaultValue);

    Boolean getBoolean(String key, boolean defaultValue);

    String getString(String key, String defaultValue);
}
