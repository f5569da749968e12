/*
 * Orders TimedEntry objects by ascending priority, then by ascending timestamp, and returns 0 only
 * when both are equal.
 */
package ads.internal;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        TimedEntry e1 = (TimedEntry) obj1;
        TimedEntry e2 = (TimedEntry) obj2;

        int priority = e1.priority - e2.priority;
        if (priority != 0) {
            return priority;
        }

        long t1 = e1.timestamp;
        long t2 = e2.timestamp;

        // Timestamps are compared rather than subtracted, since a long difference cannot be
        // returned as an int.
        return t1 < t2 ? -1 : (t1 == t2 ? 0 : 1);
    }
}
