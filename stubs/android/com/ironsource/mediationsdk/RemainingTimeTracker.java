// Stand-in for ironSource's timer bookkeeping (not served): time left of a countdown that pauses.
package com.ironsource.mediationsdk;

public class RemainingTimeTracker {
    private long duration;
    private long resumeTime;
    private long spent;

    public void setDuration(long duration) {
        this.duration = duration;
        this.resumeTime = System.currentTimeMillis();
    }

    public void setPauseTime(long time) {
        spent += Math.max(0, time - resumeTime);
        resumeTime = time;
    }

    public void setResumeTime(long time) {
        resumeTime = time;
    }

    public long getRemainingTime() {
        return Math.max(0, duration - spent);
    }

    public void reset() {
        duration = 0;
        spent = 0;
    }
}
