// Stand-in for ironSource's TestSuite controller listener, named as UiReadyRunnable imports it (b_2$b).
package com.ironsource.mediationsdk.testSuite.e;

import com.ironsource.mediationsdk.testSuite.c.a_2;

public class b_2$b implements a_2 {
    @Override
    public void onUIReady() {
    }
}
