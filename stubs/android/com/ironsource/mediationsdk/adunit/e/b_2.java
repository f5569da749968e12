// Stand-in for ironSource's default smash picker (not served): picks each candidate it is offered.
package com.ironsource.mediationsdk.adunit.e;

import java.util.List;
import java.util.Map;

public class b_2<Smash extends com.ironsource.mediationsdk.adunit.d.a.c_2<?>> extends h_2<Smash> {
    public b_2(int maxLoads, List<? extends Smash> waterfall,
            Map<String, ? extends com.ironsource.mediationsdk.adunit.a.a_2> waterfallFromServer) {
        super(maxLoads, waterfall, waterfallFromServer);
    }

    @Override
    public void a(Smash smash) {
        e_3.add(smash);
    }
}
