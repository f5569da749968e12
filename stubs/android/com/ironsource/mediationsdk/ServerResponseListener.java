// Stand-in for ironSource's server response listener (not served).
package com.ironsource.mediationsdk;

public interface ServerResponseListener {
    void onRequestFailed(int code, String message, int attempt, Object details, long duration);
}
