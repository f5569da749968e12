// Stand-in for a play-services-measurement flag group (not served): its flags read as unset.
package da;

public final class eb_2 {
    public static final eb_2 b = new eb_2();

    public Flags zza_3() {
        return new Flags();
    }

    public static final class Flags {
        public boolean zzd() {
            return false;
        }
    }
}
