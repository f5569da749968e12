// Stand-in for ironSource's ad unit manager data (not served): ad unit, max parallel loads, loading strategy flag.
package com.ironsource.mediationsdk.adunit.c.a;

public class a_2 {
    public Enum<?> a;
    public int b;
    public boolean d;
}
