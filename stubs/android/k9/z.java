// Stand-in for play-services-base's posted service-binding report (zabt) as k9 names it: hands the result back.
package k9;

import com.google.android.gms.common.ConnectionResult;

public final class z implements Runnable {
    public final a0_2 callbacks;
    public final ConnectionResult result;

    public z(a0_2 callbacks, ConnectionResult result) {
        this.callbacks = callbacks;
        this.result = result;
    }

    @Override
    public void run() {
        callbacks.b(result);
    }
}
