// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package ads.internal;

import com.google.android.gms.tasks.Task;

public class TaskFuture implements FutureResult {
    public TaskFuture() {
    }

    public TaskFuture(Task task) {
    }

    public String pendingToString() {
        return null;
    }

    /**
     * Discards the error, unlike Guava, which stores it.
     */
    public boolean setException(Throwable error) {
        return false;
    }
}
