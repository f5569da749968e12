/*
 * Adapts a j9.d_2 client. Method a returns the client's looper f. Method b calls zak on a call,
 * then wraps it in a q0_2 and sends it to the client's manager as message code 4 on handler K. The
 * message also carries the current value of the manager's F and the client. Finally b returns the
 * same call.
 */
package k9;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class b0<O extends j9.a_2.d_2> extends q_2 {
    public final j9.d_2<O> b;

    public b0(j9.d_2<O> client) {
        this.b = client;
    }

    @Override
    public final Looper a() {
        return this.b.f;
    }

    public final <A extends j9.a_2.b_2, T extends com.google.android.gms.common.api.internal.a_2<? extends j9.i_2, A>> T b(T call) {
        j9.d_2<O> client = this.b;
        // The null checks fail fast with a NullPointerException before anything is posted.
        Objects.requireNonNull(client);
        call.zak();
        d_2 manager = client.j;
        Objects.requireNonNull(manager);
        q0_2 queued = new q0_2<>(call);
        Handler handler = manager.K;
        handler.sendMessage(handler.obtainMessage(4, new i0_2(queued, manager.F.get(), client)));
        return call;
    }
}
