// Stand-in for an ironSource demand-only ad manager (not served): the members the auction tasks call (m takes the IronSourceError).
package com.ironsource.mediationsdk.demandOnly;

import android.content.Context;

import com.ironsource.mediationsdk.k_2;

public class d_2 {
    public Auctioneer r;
    public String state = "";

    public void l(int eventId, Object[][] data) {
    }

    public String i() {
        return state;
    }

    public void m(Object error) {
    }

    public interface Auctioneer {
        void a(Context context, k_2 auction, d_2 manager);
    }
}
