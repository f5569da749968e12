/*
 * Runnable that calls onUIReady on the b_2$b listener it holds.
 */
package app.testsuite.tasks;

import com.ironsource.mediationsdk.testSuite.e.b_2$b;

import logging.Logger2;

public final class UiReadyRunnable implements Runnable {
    public final b_2$b listener;

    public UiReadyRunnable(b_2$b listener) {
        this.listener = listener;
    }
    @Override
    public final void run() {
        // The field is stored as an a_2 local, so b_2$b must be assignable to a_2.
        com.ironsource.mediationsdk.testSuite.c.a_2 listener = this.listener;
        Logger2.checkNotNull(listener, "this$0");
        listener.onUIReady();
    }
}
