// Stand-in for a bundled executor holder (not served): the thread count it was made with.
package ads.internal;

public final class ExecutorPool {
    public final int threads;

    public ExecutorPool(int threads) {
        this.threads = threads;
    }
}
