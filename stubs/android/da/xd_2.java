// Stand-in for a play-services-measurement flag holder (not served): its supplier hands out a yd_2.
package da;

import la.x0_2;

public final class xd_2 {
    public static final xd_2 b = new xd_2();
    public final x0_2 a = yd_2::new;
}
