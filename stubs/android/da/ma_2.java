// Stand-in for a play-services-measurement flag holder (not served): its supplier hands out a na_2.
package da;

import la.x0_2;

public final class ma_2 {
    public static final ma_2 b = new ma_2();
    public final x0_2 a = na_2::new;
}
