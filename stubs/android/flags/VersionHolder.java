// Stand-in for a play-services-measurement flag group (not served): its flag reads as unset.
package flags;

public final class VersionHolder {
    public static final VersionHolder instance = new VersionHolder();

    public Flags getValue() {
        return new Flags();
    }

    public static final class Flags {
        public long getVersionCode() {
            return 0L;
        }
    }
}
