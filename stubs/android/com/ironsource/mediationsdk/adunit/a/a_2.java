// Stand-in for ironSource's auction waterfall item (not served): its server priority.
package com.ironsource.mediationsdk.adunit.a;

public class a_2 {
    public int priority;

    public int e() {
        return priority;
    }
}
