// Stand-in for a play-services-measurement flag group (not served): its flag reads as unset.
package sdk;

public final class CacheHolder {
    public static final CacheHolder instance = new CacheHolder();

    public Flags get() {
        return new Flags();
    }

    public static final class Flags {
        public Object cacheValue() {
            return null;
        }
    }
}
