// Stand-in for ML Kit's cleaner reference (not served): a phantom reference the cleaner thread drops when cleared.
package cleanup;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public class TrackedReference extends PhantomReference<Object> {
    public final Set<TrackedReference> references;

    public TrackedReference(Object referent, ReferenceQueue<Object> queue, Set<TrackedReference> references) {
        super(referent, queue);
        this.references = references;
    }
}
