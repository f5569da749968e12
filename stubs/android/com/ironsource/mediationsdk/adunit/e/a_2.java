// Stand-in for ironSource's bidder-sensitive smash picker (not served): picks like the default one.
package com.ironsource.mediationsdk.adunit.e;

import java.util.List;
import java.util.Map;

public class a_2<Smash extends com.ironsource.mediationsdk.adunit.d.a.c_2<?>> extends b_2<Smash> {
    public a_2(int maxLoads, List<? extends Smash> waterfall,
            Map<String, ? extends com.ironsource.mediationsdk.adunit.a.a_2> waterfallFromServer,
            boolean biddersFirst, int maxBidders) {
        // Ignores biddersFirst and maxBidders.
        super(maxLoads, waterfall, waterfallFromServer);
    }
}
