package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import reporting.BaseEventReporter;

/**
 * The class is responsible for reporting the mediation event - token collection
 */
public final class TokenEventReporter extends BaseEventReporter {

    public TokenEventReporter(AdUnitEventReporter reporter) {
        super(reporter);
    }

    /**
     * Send an event with the required `COLLECT_TOKEN` information
     */
    public final void collectToken() {
        // An empty map is sent here, unlike the null that other no-data events pass.
        final Map<String, Object> data = new HashMap<>();

        sendEvent(AdEvent.COLLECT_TOKEN, data);
    }

    /**
     * Send an event with the required `COLLECT_TOKENS_COMPLETED` information
     *
     * @param duration the token collection duration
     */
    public final void collectTokenCompleted(long duration) {
        final Map<String, Object> data = new HashMap<>();
        // The duration is always sent, zero included.
        data.put("duration", duration);

        sendEvent(AdEvent.COLLECT_TOKENS_COMPLETED, data);
    }

    /**
     * Send an event with the required `COLLECT_TOKENS_FAILED` information
     *
     * @param reason failure reason
     */
    public final void collectTokensFailed(String reason) {
        final Map<String, Object> data = new HashMap<>();

        // An empty or null reason is left out, which can leave the map empty.
        if (!TextUtils.isEmpty(reason)) {
            data.put("reason", reason);
        }

        sendEvent(AdEvent.COLLECT_TOKENS_FAILED, data);
    }

    /**
     * Send an event with the required `INSTANCE_COLLECT_TOKEN` information
     *
     * @param instanceParams the ad network's instance params
     */
    public final void instanceCollectToken(Map<String, Object> instanceParams) {
        final Map<String, Object> data = new HashMap<>();
        // Null or empty instance params send an event with no data.
        if (instanceParams != null && !instanceParams.isEmpty()) {
            data.putAll(instanceParams);
        }

        sendEvent(AdEvent.INSTANCE_COLLECT_TOKEN, data);
    }

    /**
     * Send an event with the required `INSTANCE_COLLECT_TOKEN_SUCCESS` information
     *
     * @param instanceParams the ad network's instance params
     * @param duration the duration
     */
    public final void instanceCollectTokenSuccess(Map<String, Object> instanceParams, long duration) {
        final Map<String, Object> data = new HashMap<>();
        data.put("duration", duration);

        // Instance params are added after duration, so a "duration" key in them overrides it.
        if (instanceParams != null && !instanceParams.isEmpty()) {
            data.putAll(instanceParams);
        }

        sendEvent(AdEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, data);
    }

    /**
     * Send an event with the required `INSTANCE_COLLECT_TOKEN_FAILED` information
     *
     * @param instanceParams the ad network's instance params
     * @param duration the duration
     * @param reason failure reason
     */
    public final void instanceCollectTokenFailed(Map<String, Object> instanceParams, long duration, String reason) {
        final Map<String, Object> data = new HashMap<>();

        data.put("duration", duration);

        // An empty or null reason is left out.
        if (!TextUtils.isEmpty(reason)) {
            data.put("reason", reason);
        }

        // Instance params are added last, so their "duration" or "reason" keys override the values
        // set above.
        if (instanceParams != null && !instanceParams.isEmpty()) {
            data.putAll(instanceParams);
        }

        sendEvent(AdEvent.INSTANCE_COLLECT_TOKEN_FAILED, data);
    }

    /**
     * Send an event with the required `INSTANCE_COLLECT_TOKEN_TIMED_OUT` information
     *
     * @param instanceParams the ad network's instance params
     * @param duration the duration
     */
    public final void instanceCollectTokenTimedOut(Map<String, Object> instanceParams, long duration) {
        final Map<String, Object> data = new HashMap<>();
        data.put("duration", duration);

        // Instance params are added after duration, so a matching key overrides it.
        if (instanceParams != null && !instanceParams.isEmpty()) {
            data.putAll(instanceParams);
        }

        sendEvent(AdEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, data);
    }
}
