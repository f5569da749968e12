package com.ironsource.mediationsdk.adunit.events;

import android.app.Activity;
import android.text.TextUtils;

import androidx.activity.l_2;

import java.util.HashMap;
import java.util.Map;

import reporting.BaseEventReporter;

/**
 * The class is responsible for reporting the mediation event - ad events
 */
public final class AdEventReporter extends BaseEventReporter {

    /**
     * Events go through the given ad unit reporter held by the base class.
     */
    public AdEventReporter(AdUnitEventReporter reporter) {
        super(reporter);
    }

    /**
     * Send an event with the required `SESSION_CAPPED` information
     */
    public final void sessionCapped() {
        // No extra data is sent with this event.
        sendEvent(AdEvent.SESSION_CAPPED, null);
    }

    /**
     * Send an event with the required `AD_OPENED` information
     *
     * @param placementName the id which is associated with the placementName
     */
    public final void adOpened(String placementName) {
        // The map from l_2.e gets further entries in some methods, so it must be mutable.
        Map<String, Object> data = l_2.e("placement", placementName);
        sendEvent(AdEvent.AD_OPENED, data);
    }

    /**
     * Send an event with the required `AD_CLICKED` information
     *
     * @param placementName the id which is associated with the placementName
     */
    public final void adClicked(String placementName) {
        Map<String, Object> data = l_2.e("placement", placementName);
        sendEvent(AdEvent.AD_CLICKED, data);
    }

    /**
     * Send an event with the required `AD_STARTED` information
     *
     * @param placementName the id which is associated with the placementName
     */
    public final void adStarted(String placementName) {
        Map<String, Object> data = l_2.e("placement", placementName);
        sendEvent(AdEvent.AD_STARTED, data);
    }

    /**
     * Send an event with the required `AD_ENDED` information
     *
     * @param placementName the id which is associated with the placementName
     */
    public final void adEnded(String placementName) {
        Map<String, Object> data = l_2.e("placement", placementName);
        sendEvent(AdEvent.AD_ENDED, data);
    }

    /**
     * Send an event with the required `AD_VISIBLE` information
     *
     * @param placementName the id which is associated with the placementName
     */
    public final void adVisible(String placementName) {
        Map<String, Object> data = l_2.e("placement", placementName);
        sendEvent(AdEvent.AD_VISIBLE, data);
    }

    /**
     * Send an event with the required `AD_LEFT_APPLICATION` information
     *
     * @param placementName the id which is associated with the placementName
     */
    public final void adLeftApplication(String placementName) {
        Map<String, Object> data = l_2.e("placement", placementName);
        sendEvent(AdEvent.AD_LEFT_APPLICATION, data);
    }

    /**
     * Send an event with the required `AD_PRESENT_SCREEN` information
     *
     * @param placementName the id which is associated with the placementName
     */
    public final void adPresentScreen(String placementName) {
        Map<String, Object> data = l_2.e("placement", placementName);
        sendEvent(AdEvent.AD_PRESENT_SCREEN, data);
    }

    /**
     * Send an event with the required `AD_DISMISS_SCREEN` information
     *
     * @param placementName the id which is associated with the placementName
     */
    public final void adDismissScreen(String placementName) {
        Map<String, Object> data = l_2.e("placement", placementName);
        sendEvent(AdEvent.AD_DISMISS_SCREEN, data);
    }

    /**
     * Send an event with the required `PLACEMENT_CAPPED` information
     *
     * @param placementName the id which is associated with the placementName
     */
    public final void placementCapped(String placementName) {
        Map<String, Object> data = l_2.e("placement", placementName);
        sendEvent(AdEvent.PLACEMENT_CAPPED, data);
    }

    /**
     * Send an event with the required `SHOW_AD` information
     *
     * @param placementName the id which is associated with the placementName
     * @param activityContext the current activity
     */
    public final void showAd(Activity activityContext, String placementName) {
        Map<String, Object> data = l_2.e("placement", placementName);

        if (activityContext != null) {
            // Only the fact that an activity was passed is recorded, not the activity itself.
            data.put("ext1", "init_context_flow");
        }
        sendEvent(AdEvent.SHOW_AD, data);
    }

    /**
     * Send an event with the required `SHOW_AD_SUCCESS` information
     *
     * @param placementName the id which is associated with the placementName
     */
    public final void showAdSuccess(String placementName) {
        Map<String, Object> data = l_2.e("placement", placementName);
        sendEvent(AdEvent.SHOW_AD_SUCCESS, data);
    }

    /**
     * Send an event with the required `SHOW_AD_FAILED` information
     *
     * @param placementName the id which is associated with the placementName
     * @param code the reason code
     * @param reason the reason message
     * @param ext additional reason message
     */
    public final void showAdFailed(String placementName, int code, String reason, String ext) {
        Map<String, Object> data = l_2.e("placement", placementName);

        data.put("errorCode", code);
        data.put("reason", reason);

        // An empty or null ext is left out instead of being sent as an empty field.
        if (!TextUtils.isEmpty(ext)) data.put("ext1", ext);

        sendEvent(AdEvent.SHOW_AD_FAILED, data);
    }

    /**
     * Send an event with the required `AD_CLOSED` information
     *
     * @param placementName the id which is associated with the placementName
     * @param ext additional information
     */
    public final void adClosed(String placementName, String ext) {
        Map<String, Object> data = l_2.e("placement", placementName);

        // An empty or null ext is left out of the event.
        if (!TextUtils.isEmpty(ext)) {
            data.put("ext1", ext);
        }
        sendEvent(AdEvent.AD_CLOSED, data);
    }

    /**
     * Send an event with the required `AD_REWARDED` information
     *
     * @param placementName the id which is associated with the placementName
     * @param rewardName the reward name
     * @param rewardAmount the reward amount
     * @param timestamp the time reported with the event
     * @param transId transaction id
     * @param duration the duration, added when not zero
     * @param adaptersPluginParams additional params of rewarded video
     * @param dynamicUserId the dynamic user id
     */
    public final void adRewarded(String placementName, String rewardName, int rewardAmount, long timestamp, String transId, long duration, Map<String, Object> adaptersPluginParams, String dynamicUserId) {
        // Unlike the other events, this one is sent straight to eventReporter with the caller's
        // timestamp.
        final Map<String, Object> data = new HashMap<>();

        data.put("placement", placementName);
        data.put("rewardName", rewardName);
        data.put("rewardAmount", rewardAmount);
        data.put("transId", transId);

        // append the duration
        if (duration != 0L) data.put("duration", duration);

        // adds the adapter specific params in the event
        data.putAll(adaptersPluginParams);

        // check whether dyn user avail -> if yes add it to data hash
        if (!TextUtils.isEmpty(dynamicUserId))
            data.put("dynamicUserId", dynamicUserId);

        eventReporter.reportEvent(AdEvent.AD_REWARDED, data, timestamp);
    }

    /**
     * Send an event with the required `SHOW_AD_CHANCE` information
     *
     * @param available is the event status
     */
    public final void showAdChance(boolean available) {
        final Map<String, Object> data = new HashMap<>();

        // Sent as the strings "true" or "false", not as a boolean value.
        data.put("status", available ? "true" : "false");
        sendEvent(AdEvent.SHOW_AD_CHANCE, data);
    }
}
