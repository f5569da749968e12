/*
 * Runs onTimeout once after a delay while following lifecycle pauses. start registers a lifecycle
 * listener and either schedules a java.util.Timer or, if the lifecycle is already paused, records
 * the pause time. Pause events cancel the timer, and resume events reschedule it with the
 * tracker's remaining time. When the task fires, or when pause() is called, the listener is
 * unregistered and the tracker reset, so a new start is needed to run again.
 */
package com.ironsource.lifecycle.timer;

import android.util.Log;

import com.ironsource.lifecycle.LifecycleListener;
import com.ironsource.lifecycle.LifecycleStateProvider;
import com.ironsource.mediationsdk.RemainingTimeTracker;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a task after a delay, holding the countdown while the lifecycle is paused
 */
public class TimerController {

    public final LifecycleListener timerListener;
    public final RemainingTimeTracker timeTracker;
    public final Runnable onTimeout;
    public final LifecycleStateProvider stateListener;
    public final Object lock = new Object();
    /**
     * Guarded by lock; null when nothing is scheduled.
     */
    public Timer timer;

    public TimerController(Runnable onTimeout, LifecycleStateProvider stateListener, RemainingTimeTracker timeTracker) {
        this.timerListener = new LifecycleListener() {
            @Override
            public final void onResume() {
                timeTracker.setResumeTime(System.currentTimeMillis());
                scheduleTimer(timeTracker.getRemainingTime());
            }

            @Override
            public final void onPause() {
                timeTracker.setPauseTime(System.currentTimeMillis());
                cancelTimer();
            }
        };
        this.onTimeout = onTimeout;
        this.stateListener = stateListener;
        this.timeTracker = timeTracker;
    }

    public final void pause() {
        cancelTimer();
        stateListener.removeListener(timerListener);
        timeTracker.reset();
    }

    /**
     * A negative delay, e.g. -1, only logs and returns, so no listener is registered and onTimeout
     * never runs.
     */
    public final void start(long delay) {
        if (delay < 0L) {
            Log.d("a", "cannot start timer with delay < 0");
            return;
        }
        stateListener.addListener(timerListener);
        timeTracker.setDuration(delay);
        if (stateListener.isPaused()) timeTracker.setPauseTime(System.currentTimeMillis());
        else scheduleTimer(delay);
    }

    public final void cancelTimer() {
        synchronized (lock) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    /**
     * Any pending timer is cancelled first, so at most one task is outstanding. The monitor is
     * reentrant, so the nested lock in cancelTimer does not block.
     */
    public final void scheduleTimer(final long delay) {
        synchronized (lock) {
            cancelTimer();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public final void run() {
                    stateListener.removeListener(timerListener);
                    timeTracker.reset();
                    onTimeout.run();
                }
            }, delay);
        }
    }
}
