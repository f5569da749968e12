// Stand-in for a play-services-measurement flag group (not served): its flags read as unset.
package da;

public final class sa_2 {
    public static final sa_2 b = new sa_2();

    public Flags zza_3() {
        return new Flags();
    }

    public static final class Flags {
        public long zzB() {
            return 0L;
        }

        public long j() {
            return 0L;
        }

        public boolean zzd() {
            return false;
        }

        public boolean zzs() {
            return false;
        }

        public boolean zzr() {
            return false;
        }

        public boolean m() {
            return false;
        }
    }
}
