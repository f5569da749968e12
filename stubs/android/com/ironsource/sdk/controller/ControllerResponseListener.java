// Stand-in for ironSource's controller response listener (not served).
package com.ironsource.sdk.controller;

import com.ironsource.mediationsdk.ServerResponseListener;

public interface ControllerResponseListener extends ServerResponseListener {
    void onRequestSucceeded(String response, long duration, Object details, Object extras);
}
