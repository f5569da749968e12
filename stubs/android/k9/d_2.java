// Stand-in for play-services-base's GoogleApiManager as k9 names it (its handler, client map and sequence are
// private in the served library).
package k9;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class d_2 {
    /**
     * Posts to the main looper, unlike GoogleApiManager's own handler thread.
     */
    public final Handler K = new Handler(Looper.getMainLooper());
    public final Map<a_2<?>, x_2<?>> G = new ConcurrentHashMap<>();
    public final AtomicInteger F = new AtomicInteger();
}
