// Stand-in for ironSource's parallel bidding collector (not served): when it started collecting.
package com.ironsource.mediationsdk.utils;

public class d_2 {
    public long startTime;

    public static long a(d_2 collector) {
        return System.currentTimeMillis() - collector.startTime;
    }
}
