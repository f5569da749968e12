// Stand-in for ML Kit's cleaner thread body (not served): removes each reference as it is enqueued.
package tasks;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import cleanup.TrackedReference;

public class CleanerTask implements Runnable {
    public final ReferenceQueue<Object> queue;
    public final Set<TrackedReference> references;

    public CleanerTask(ReferenceQueue<Object> queue, Set<TrackedReference> references) {
        this.queue = queue;
        this.references = references;
    }

    @Override
    public void run() {
        while (!references.isEmpty()) {
            try {
                references.remove(queue.remove());
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
