// Stand-in for ironSource's app lifecycle listener (not served).
package com.ironsource.lifecycle;

public interface LifecycleListener {
    void onResume();

    void onPause();
}
