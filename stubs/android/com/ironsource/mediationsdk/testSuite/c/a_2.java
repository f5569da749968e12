// Stand-in for ironSource's TestSuite UI lifecycle listener (not served).
package com.ironsource.mediationsdk.testSuite.c;

public interface a_2 {
    void onUIReady();
}
