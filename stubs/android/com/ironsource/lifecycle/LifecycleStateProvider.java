// Stand-in for ironSource's app lifecycle state (not served): whether the app is paused, and who listens.
package com.ironsource.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleStateProvider {
    public final CopyOnWriteArrayList<LifecycleListener> listeners = new CopyOnWriteArrayList<>();
    public boolean paused;

    public void addListener(LifecycleListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    public boolean isPaused() {
        return paused;
    }
}
