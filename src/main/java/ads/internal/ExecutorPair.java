/*
 * Bundles a payload object with an Executor in two final fields, both set once by the constructor.
 */
package ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorPair {
    public final Executor executor;
    public final Object payload;

    public ExecutorPair(Object payload, Executor executor) {
        this.payload = payload;
        this.executor = executor;
    }
}
