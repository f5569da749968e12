// Stand-in for ironSource's server request handler (not served): the state of one request that
// ServerRequestRetry reports.
package com.ironsource.mediationsdk;

import org.json.JSONObject;

import java.net.URL;

public class ServerRequestHandler {
    public abstract static class RequestTask {
        public final ServerResponseListener listener;
        public final URL url;
        public final JSONObject requestBody;
        public final int attempt;
        public int errorCode;
        public String errorMessage;
        public Object errorDetails;
        public String response;
        public Object responseDetails;
        public Object responseExtras;

        public RequestTask(ServerResponseListener listener, URL url, JSONObject requestBody, boolean shouldRetry,
                int retryLimit, long timeout, boolean compress, boolean encrypt, int attempt) {
            this.listener = listener;
            this.url = url;
            this.requestBody = requestBody;
            this.attempt = attempt;
        }

        public abstract void handleResult(boolean success, ServerResponseListener listener, long duration);
    }
}
