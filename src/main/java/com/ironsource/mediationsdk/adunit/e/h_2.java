package com.ironsource.mediationsdk.adunit.e;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import logging.Logger2;

public abstract class h_2<Smash extends com.ironsource.mediationsdk.adunit.d.a.c_2<?>> {
    public static final a_2 a = new a_2((byte) 0);
    public final int b;
    // Smashes picked for loading
    public final ArrayList<Smash> e_3 = new ArrayList<>();
    // Smashes that are already loaded
    public final ArrayList<Smash> f = new ArrayList<>();
    // Smashes that are still loading
    public final ArrayList<Smash> g = new ArrayList<>();
    /**
     * Holds the waterfall as given; the cast only widens the element type and does not copy the
     * list.
     */
    public final List<Smash> c;
    public final Map<String, com.ironsource.mediationsdk.adunit.a.a_2> d;

    /**
     * Called for a smash that is neither failed, loaded nor loading and ranks no worse than the loaded ones.
     */
    public abstract void a(Smash smash);

    /**
     * The maximum number of picked, loaded and loading smashes together; compared with b() in a().
     */
    public h_2(int maxLoads, List<? extends Smash> waterfall,
            Map<String, ? extends com.ironsource.mediationsdk.adunit.a.a_2> waterfallFromServer) {
        Logger2.checkParameterNotNull(waterfall, "waterfall");
        Logger2.checkParameterNotNull(waterfallFromServer, "waterfallFromServer");
        this.b = maxLoads;
        this.c = (List<Smash>) (List) waterfall;
        this.d = (Map<String, com.ironsource.mediationsdk.adunit.a.a_2>) waterfallFromServer;
    }

    /**
     * Number of picked, loaded and loading smashes.
     */
    public final int b() {
        // Each smash lands in at most one of the three lists during planning, so this counts slots
        // in use.
        return this.e_3.size() + this.f.size() + this.g.size();
    }

    /**
     * Server priority of the smash, or Integer.MAX_VALUE when the server sent none.
     */
    public final int c(Smash smash) {
        com.ironsource.mediationsdk.adunit.a.a_2 item = this.d.get(smash.n());
        // Integer.MAX_VALUE ranks a smash with no server entry last, and ties with any server
        // priority of that same value.
        return item == null ? Integer.MAX_VALUE : item.e();
    }

    /**
     * Whether the picked, loaded and loading smashes reach the load limit.
     */
    public boolean a() {
        // Overridable so a picker can stop the planner's scan on its own rule instead of the plain
        // count.
        return b() >= this.b;
    }

    public static final class a_2 {
        private a_2() {
        }

        public a_2(byte b) {
            this();
        }
    }
}
