package com.ironsource.mediationsdk.adunit.events;

import java.util.HashMap;
import java.util.Map;

import reporting.BaseEventReporter;

/**
 * The class is responsible for reporting the mediation event - init
 */
public final class InitEventReporter extends BaseEventReporter {

    public InitEventReporter(AdUnitEventReporter reporter) {
        super(reporter);
    }

    /**
     * Send an event with the required `INIT_STARTED` information
     *
     * @param serverUrl the server url
     * @param initRequestJson the init request
     */
    public final void initStarted(String serverUrl, String initRequestJson) {
        final Map<String, Object> data = new HashMap<>();

        // Both values are joined with a pipe, for example "url" and "{}" give "url|{}"; a null
        // value shows up as "null".
        data.put("ext1", serverUrl + "|" + initRequestJson);

        sendEvent(AdEvent.INIT_STARTED, data);
    }

    /**
     * Send an event with the required `INIT_ENDED` information
     *
     * @param duration the init duration
     */
    public final void initEnded(long duration) {
        final Map<String, Object> data = new HashMap<>();

        // The duration is always sent, zero included.
        data.put("duration", duration);

        sendEvent(AdEvent.INIT_ENDED, data);
    }
}
