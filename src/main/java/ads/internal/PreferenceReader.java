/*
 * Reads typed values from a preferences store and falls back to a second stored type when a key
 * holds the wrong type. Doubles are read as floats or parsed from strings. Longs fall back to
 * ints, and booleans fall back to parsed strings. Strings are read directly with no fallback.
 */
package ads.internal;

public final class PreferenceReader implements PreferenceStore {
    public final PreferenceHolder storage;

    public PreferenceReader(PreferenceHolder storage) {
        this.storage = storage;
    }

    @Override
    public final Double getDouble(String key, double defaultValue) {
        try {
            // Reading through a float drops double precision; a ClassCastException sends the
            // lookup to the string path, where Double.valueOf parses the stored text.
            return (double) this.storage.preferences.getFloat(key, (float) defaultValue);
        } catch (ClassCastException e) {
            return Double.valueOf(this.storage.preferences.getString(key, String.valueOf(defaultValue)));
        }
    }

    @Override
    public final Long getLong(String key, long defaultValue) {
        try {
            return this.storage.preferences.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            // The (int) cast truncates defaults outside the int range, e.g. 4294967301 (2^32 + 5)
            // becomes 5.
            return (long) this.storage.preferences.getInt(key, (int) defaultValue);
        }
    }

    @Override
    public final Boolean getBoolean(String key, boolean defaultValue) {
        try {
            return this.storage.preferences.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            // Boolean.valueOf yields true only for the text "true", ignoring case; any other
            // string gives false.
            return Boolean.valueOf(this.storage.preferences.getString(key, String.valueOf(defaultValue)));
        }
    }

    @Override
    public final String getString(String key, String defaultValue) {
        return this.storage.preferences.getString(key, defaultValue);
    }
}
