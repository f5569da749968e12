/*
 * Runs a Runnable as a TaskFuture, recording any RuntimeException or Error it throws as the
 * future's failure.
 */
package ads.internal;

import java.util.Objects;

public final class RunnableTask extends TaskFuture implements Runnable {
    public final Runnable task;

    public RunnableTask(Runnable task) {
        // A null task is rejected at construction, not when run.
        Objects.requireNonNull(task);
        this.task = task;
    }

    @Override
    public final String pendingToString() {
        String description = this.task.toString();
        return androidx.appcompat.widget.a_2.e("task=[", description, "]");
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (RuntimeException | Error e) {
            this.setException(e);
            // The throwable is rethrown after being recorded, so whatever runs this task also sees
            // the failure.
            throw e;
        }
    }
}
