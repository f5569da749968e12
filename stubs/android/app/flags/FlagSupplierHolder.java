// Stand-in for a play-services-measurement flag holder (not served): its flag reads as unset.
package app.flags;

public final class FlagSupplierHolder {
    public static final FlagSupplierHolder supplier = new FlagSupplierHolder();

    public Flags current() {
        return new Flags();
    }

    public static final class Flags {
        public Object value() {
            return null;
        }
    }
}
