// Stand-in for a play-services-measurement flag group (not served): its flags read as unset.
package da;

public final class ob_2 {
    public static final ob_2 b = new ob_2();

    public Flags zza_3() {
        return new Flags();
    }

    public static final class Flags {
        public boolean zzb() {
            return false;
        }
    }
}
