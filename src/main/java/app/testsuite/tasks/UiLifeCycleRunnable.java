/*
 * Runnable that calls onUIReady on the listener it holds, once for each run.
 */
package app.testsuite.tasks;

import logging.Logger2;

public final class UiLifeCycleRunnable implements Runnable {

    public final com.ironsource.mediationsdk.testSuite.c.a_2 uiLifeCycleListener;

    public UiLifeCycleRunnable(com.ironsource.mediationsdk.testSuite.c.a_2 uiLifeCycleListener) {
        this.uiLifeCycleListener = uiLifeCycleListener;
    }


    @Override
    public final void run() {
        com.ironsource.mediationsdk.testSuite.c.a_2 uiLifeCycleListener = this.uiLifeCycleListener;
        // Checked under its label before the call, so a missing listener is caught before
        // onUIReady.
        Logger2.checkNotNull(uiLifeCycleListener, "$uiLifeCycleListener");
        uiLifeCycleListener.onUIReady();
    }

}
