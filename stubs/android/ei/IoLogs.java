// Stand-in for okio's JVM logger holder (Kotlin-internal in the served okio).
package ei;

import java.util.logging.Logger;

public final class IoLogs {
    public static final Logger a = Logger.getLogger("okio.Okio");
}
