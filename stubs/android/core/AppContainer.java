// Stand-in for PRDownloader's Core (com.downloader.core, not served) under the name this build's code uses:
// the one shared holder of the downloader's executors. Only the background executor is called.
package core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppContainer {
    private static final AppContainer instance = new AppContainer();

    public final ExecutorSupplier executors = new ExecutorSupplier();

    public static AppContainer getInstance() {
        return instance;
    }

    /** Stand-in for PRDownloader's DefaultExecutorSupplier: the executor for background tasks. */
    public static class ExecutorSupplier {
        public final Executor backgroundExecutor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "PRDownloader background");
            thread.setDaemon(true);
            return thread;
        });
    }
}
