/*
 * A Runnable whose behavior is chosen by the integer a. In mode 0, it replays lifecycle callbacks
 * on a LifecycleCallback until it reaches the stage stored in field b of c1_2. The create step
 * reads the saved bundle under key c. Any other mode asks a referrer service for a response,
 * sending a bundle that holds the package name, and logs a null response or a thrown exception.
 */
package k9;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import app.util.a2_2;
import app.util.b2_2;
import app.util.o2_2;

public final class b1 implements Runnable {
    public final Object d;
    public final Object b;
    public final Object c;
    public final int a;

    public b1(Object obj, Object obj2, Object obj3, int i) {
        this.a = i;
        this.d = obj;
        this.b = obj2;
        this.c = obj3;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // Each stage runs in order and is gated by a threshold on the recorded stage. For
                // example, stage 3 runs onCreate, onStart and onResume, but not onStop or
                // onDestroy.
                if (((c1_2) this.d).b > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.b;
                    Bundle bundle = ((c1_2) this.d).c;
                    // If no saved bundle exists, onCreate receives null rather than an empty
                    // bundle.
                    lifecycleCallback.onCreate(bundle != null ? bundle.getBundle((String) this.c) : null);
                }
                if (((c1_2) this.d).b >= 2) {
                    ((LifecycleCallback) this.b).onStart();
                }
                if (((c1_2) this.d).b >= 3) {
                    ((LifecycleCallback) this.b).onResume();
                }
                if (((c1_2) this.d).b >= 4) {
                    ((LifecycleCallback) this.b).onStop();
                }
                if (((c1_2) this.d).b >= 5) {
                    ((LifecycleCallback) this.b).onDestroy();
                    return;
                }
                return;
            default:
                // In this mode, field d holds the request, which supplies the package name and the
                // referrer; field b holds the service.
                a2_2 request = (a2_2) this.d;
                b2_2 referrer = request.b;
                String str = request.a;
                da.l0_2 service = (da.l0_2) this.b;
                referrer.a.r().v();
                Bundle bundle2 = new Bundle();
                bundle2.putString("package_name", str);
                try {
                    Bundle n = service.n(bundle2);
                    // A null response is only logged; it does not stop the method.
                    if (n == null) {
                        referrer.a.n().D.a("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    Object message = e.getMessage();
                    referrer.a.n().D.b("Exception occurred while retrieving the Install Referrer", message);
                }
                referrer.a.r().v();
                o2_2.g();
                throw null;
        }
    }
}
