// Stand-in for ML Kit's CloseGuard cleaner (not served): the reference queue and the references it watches.
package cleanup;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ReferenceTracker {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Set<TrackedReference> references = Collections.synchronizedSet(new HashSet<>());
}
