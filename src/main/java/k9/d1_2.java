/*
 * A Runnable with three modes chosen by a. Mode 0 replays lifecycle callbacks up to the stage held
 * in v0 of e1_2, in the same way as b1's mode 0. Mode 1 forwards two strings to the listener M of
 * an i50 owner. Every other mode fetches an app instance id into the AtomicReference c while
 * holding that reference's monitor, and then notifies any threads waiting on it.
 */
package k9;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.atomic.AtomicReference;

import app.util.l4_2;
import app.util.o2_2;
import app.util.p5_2;

import ads.internal.i50;
import ads.internal.j50;
import ads.internal.q50;

public final class d1_2 implements Runnable {
    public final Object d;
    public final Object c;
    public final Object b;
    public final int a;

    /**
     * Argument order differs from field order: obj2 is stored in c and obj3 in b.
     */
    public d1_2(Object obj, Object obj2, Object obj3, int i) {
        this.a = i;
        this.d = obj;
        this.c = obj2;
        this.b = obj3;
    }

    /**
     * This constructor fixes the mode to 1 and stores first in b and second in c, so mode 1 passes
     * them to e in that order.
     */
    public d1_2(i50 owner, String first, String second) {
        this.a = 1;
        this.d = owner;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // The stages run in order up to v0. For example, v0 = 5 runs all five callbacks,
                // and v0 = 1 runs only onCreate.
                if (((e1_2) this.d).v0 > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.c;
                    Bundle bundle = ((e1_2) this.d).w0;
                    lifecycleCallback.onCreate(bundle != null ? bundle.getBundle((String) this.b) : null);
                }
                if (((e1_2) this.d).v0 >= 2) {
                    ((LifecycleCallback) this.c).onStart();
                }
                if (((e1_2) this.d).v0 >= 3) {
                    ((LifecycleCallback) this.c).onResume();
                }
                if (((e1_2) this.d).v0 >= 4) {
                    ((LifecycleCallback) this.c).onStop();
                }
                if (((e1_2) this.d).v0 >= 5) {
                    ((LifecycleCallback) this.c).onDestroy();
                    return;
                }
                return;
            case 1:
                j50 listener = ((i50) this.d).M;
                // If the listener M is null, the strings are dropped.
                if (listener != null) {
                    ((q50) listener).e((String) this.b, (String) this.c);
                    return;
                }
                return;
            default:
                // The lock on c is required because the finally block calls c.notify(), which
                // throws IllegalMonitorStateException unless the thread holds that monitor.
                synchronized (((AtomicReference) this.c)) {
                    try {
                        // Only when analytics storage consent is granted is the service asked for
                        // the id. When consent is denied, the cached ids and the reference are all
                        // set to null. In both cases, a RemoteException is logged and waiters are
                        // still notified.
                        if (((o2_2) ((l4_2) this.d).b).u().D()
                                .f(la.f_2.ANALYTICS_STORAGE)) {
                            l4_2 client = (l4_2) this.d;
                            la.c1_2 service =
                                    client.f;
                            // If service f is null, a failure is logged, the reference keeps its
                            // old value and F is not called.
                            if (service == null) {
                                ((o2_2) client.b)
                                        .n().D.a(
                                        "Failed to get app instance id");
                            } else {
                                // Throws before the remote call if b is null.
                                com.google.android.gms.common.internal.Preconditions.checkNotNull(
                                        (p5_2) this.b);
                                ((AtomicReference) this.c).set(
                                        service.k1((p5_2) this.b));
                                // The value is read back from the reference that was just set.
                                String str =
                                        (String) ((AtomicReference) this.c).get();
                                // Only a non-null id is written into both caches; F still runs
                                // when the id is null.
                                if (str != null) {
                                    ((o2_2) ((l4_2) this.d)
                                            .b)
                                            .w().I(str);
                                    ((o2_2) ((l4_2) this.d)
                                            .b)
                                            .u().D
                                            .b(str);
                                }
                                ((l4_2) this.d).F();
                            }
                        }
                        else {
                            ((o2_2) ((l4_2) this.d)
                                    .b)
                                    .n().I
                                    .a(
                                            "Analytics storage consent denied; will not get app instance id");
                            ((o2_2) ((l4_2) this.d)
                                    .b)
                                    .w().I(null);
                            ((o2_2) ((l4_2) this.d)
                                    .b)
                                    .u().D
                                    .b(null);
                            ((AtomicReference) this.c).set(null);
                        }
                    } catch (RemoteException e) {
                        ((o2_2) ((l4_2) this.d).b).n().D.b("Failed to get app instance id", e);
                    } finally {
                        ((AtomicReference) this.c).notify();
                    }
                }
                // By this point the monitor is released and any waiting threads have been
                // notified.
                return;
        }
    }
}
