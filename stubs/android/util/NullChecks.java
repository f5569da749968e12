// Stand-in for play-services-base's Preconditions.checkNotNull as the bundled Google SDK code names it; it hands on
// to Preconditions (a null value throws).
package util;

import com.google.android.gms.common.internal.Preconditions;

public final class NullChecks {
    public static void checkNotNull(Object value) {
        Preconditions.checkNotNull(value);
    }
}
