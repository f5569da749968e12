/*
 * Overrides how a finished request task reports back. A failure goes to onRequestFailed with the
 * next attempt number, and a success goes to onRequestSucceeded after the listener is cast to
 * ControllerResponseListener.
 */
package com.ironsource.mediationsdk.instance;

import com.ironsource.mediationsdk.ServerRequestHandler;
import com.ironsource.mediationsdk.ServerResponseListener;
import com.ironsource.sdk.controller.ControllerResponseListener;

import org.json.JSONObject;

import java.net.URL;

public final class ServerRequestRetry extends ServerRequestHandler.RequestTask {
    public ServerRequestRetry(ServerResponseListener listener, URL url, JSONObject requestBody,
        boolean shouldRetry, int retryLimit, long timeout,
        boolean compress, boolean encrypt, int attempt) {
        super(listener, url, requestBody, shouldRetry, retryLimit, timeout, compress, encrypt, attempt);
    }

    @Override
    public final void handleResult(boolean success, ServerResponseListener listener, long duration) {
        // Any exception here, including a failed cast or one thrown by a listener callback, is
        // reported as failure code 1000 with the exception's message.
        try {
            if (!success) listener.onRequestFailed(errorCode, errorMessage, attempt + 1, errorDetails, duration);
            else ((ControllerResponseListener)listener).onRequestSucceeded(response, duration, responseDetails, responseExtras);
        } catch (Exception e) {
            listener.onRequestFailed(1000, e.getMessage(), attempt + 1, errorDetails, duration);
        }
    }
}
