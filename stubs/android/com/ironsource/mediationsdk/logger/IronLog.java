// Stand-in for ironSource's IronLog (not served): log channels; verbose lines go to logcat.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    INTERNAL, CALLBACK, API, ADAPTER_API, ADAPTER_CALLBACK, NATIVE;

    public void verbose(String message) {
        Log.v("IronSource" + name(), message);
    }
}
