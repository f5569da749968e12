// Stand-in for play-services-base's per-API connection (zabq) as k9 names it (package-private in the served
// library).
package k9;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

public class x_2<O> {
    public Api.Client b;
    public d_2 J;

    public void r(ConnectionResult result, Exception exception) {
    }
}
