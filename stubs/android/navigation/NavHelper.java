// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package navigation;

import ads.internal.EventSink;
import ads.internal.TaskRunner;
import java.util.Set;

public final class NavHelper {
    public static Set listenerSet(EventSink sink, TaskRunner runner) {
        return null;
    }
}
