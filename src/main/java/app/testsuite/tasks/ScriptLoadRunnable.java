/*
 * Runnable that runs a script string through loadUrl, adding a javascript: prefix.
 */
package app.testsuite.tasks;

import logging.Logger2;

public final class ScriptLoadRunnable implements Runnable {

    public final com.ironsource.mediationsdk.testSuite.e.b_2 owner;
    public final String script;

    public ScriptLoadRunnable(com.ironsource.mediationsdk.testSuite.e.b_2 owner, String script) {
        this.owner = owner;
        this.script = script;
    }


    @Override
    public final void run() {
        com.ironsource.mediationsdk.testSuite.e.b_2 owner = this.owner;
        String script = this.script;
        // Both captured values pass through checkNotNull, with their labels, before use.
        Logger2.checkNotNull(owner, "this$0");
        Logger2.checkNotNull(script, "$script");
        // Runs the script inside the owner's web view
        owner.c.loadUrl("javascript:".concat(String.valueOf(script)));
    }

}
