// Stand-in for play-services-base's sign-in connection callbacks (zacs) as k9 names it.
package k9;

import com.google.android.gms.common.ConnectionResult;

public interface l0_2 {
    void b(ConnectionResult connectionResult);
}
