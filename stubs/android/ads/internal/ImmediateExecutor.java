// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package ads.internal;

import java.util.concurrent.Executor;

public enum ImmediateExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
