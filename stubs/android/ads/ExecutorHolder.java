// Stand-in for a bundled executor holder (not served): the thread count it was made with.
package ads;

public final class ExecutorHolder {
    public final int threads;

    public ExecutorHolder(int threads) {
        this.threads = threads;
    }
}
