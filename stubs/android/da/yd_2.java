// Stand-in for a play-services-measurement flag group (not served): its flags read as unset.
package da;

public final class yd_2 {
    public boolean zza() {
        return false;
    }
}
