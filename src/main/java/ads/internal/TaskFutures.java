/*
 * Adapts a Play services Task into a FutureResult by attaching a completion listener that runs on
 * ImmediateExecutor.
 */
package ads.internal;

import com.google.android.gms.tasks.Task;

public final class TaskFutures {
    public static FutureResult toFuture(Task task) {
        TaskFuture taskFuture = new TaskFuture(task);
        task.addOnCompleteListener(ImmediateExecutor.INSTANCE, new DispatchingListener(taskFuture, 13));
        return taskFuture;
    }
}
