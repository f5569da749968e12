// Stand-in for a play-services-measurement flag group (not served): its flag reads as unset.
package services;

public final class AppServices {
    public static final AppServices instance = new AppServices();

    public Flags get() {
        return new Flags();
    }

    public static final class Flags {
        public Object getValue() {
            return null;
        }
    }
}
