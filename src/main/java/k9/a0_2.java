/*
 * Reports the result of a service binding back to a manager d_2 for one client and API key.
 * onReportServiceBinding does no work itself: it posts a z runnable, built from this object and
 * the result, to the manager's handler K. Method b looks up the manager's entry for key b in map
 * G. If that entry exists, b disconnects the entry's client with a message naming the client class
 * and the result, then passes the result to the entry's r.
 */
package k9;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Set;

public final class a0_2 implements BaseGmsClient.ConnectionProgressReportCallbacks, l0_2 {
    public final d_2 f;
    public final Api.Client a;
    public final a_2<?> b;

    public IAccountAccessor c = null;
    public Set<Scope> d = null;
    public boolean e = false;

    public a0_2(d_2 manager, Api.Client client, a_2<?> apiKey) {
        this.f = manager;
        this.a = client;
        this.b = apiKey;
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        this.f.K.post(new z(this, connectionResult));
    }

    public final void b(ConnectionResult connectionResult) {
        x_2<?> entry = (x_2<?>) this.f.G.get(this.b);
        // If the key has no entry in G, the result is dropped without any action.
        if (entry != null) {
            // This must run on the entry's handler thread, and Preconditions fails otherwise.
            Preconditions.checkHandlerThread(entry.J.K);
            Api.Client client = entry.b;
            String name = client.getClass().getName();
            String description = String.valueOf(connectionResult);
            // The extra 25 characters of capacity cover the fixed text: "onSignInFailed for " is
            // 19 characters and " with " is 6.
            client.disconnect(new StringBuilder(name.length() + 25 + description.length()).append("onSignInFailed for ").append(name).append(" with ").append(description).toString());
            entry.r(connectionResult, null);
        }
    }
}
