// Stand-in for an ironSource demand-only auction (not served): its waterfall as text.
package com.ironsource.mediationsdk;

public class k_2 {
    public String waterfall = "";

    public String j() {
        return waterfall;
    }
}
