// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package la;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class AdIdCache {
    public Object app;
    public String adId;
    public long adIdExpiresAt;
    public boolean limitAdTracking;
    public final AtomicBoolean deepLinkRetrieved = new AtomicBoolean();
    public final AtomicLong deepLinkAttempts = new AtomicLong();

    public void checkThread() {
    }
}
