package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import androidx.activity.l_2;

import java.util.HashMap;
import java.util.Map;

import reporting.BaseEventReporter;

/**
 * The class is responsible for reporting the mediation event - auction
 */
public final class AuctionEventReporter extends BaseEventReporter {

    public AuctionEventReporter(AdUnitEventReporter reporter) {
        super(reporter);
    }

    /**
     * Send an event with the required `AUCTION_REQUEST` information
     */
    public final void auctionRequest() {
        // No extra data is sent with this event.
        sendEvent(AdEvent.AUCTION_REQUEST, null);
    }

    /**
     * Send an event with the required `AUCTION_SUCCESS` information
     *
     * @param duration the auction duration
     */
    public final void auctionSuccess(long duration) {
        final Map<String, Object> data = new HashMap<>();

        // The duration is always sent, zero included.
        data.put("duration", duration);

        sendEvent(AdEvent.AUCTION_SUCCESS, data);
    }

    /**
     * Send an event with the required `AUCTION_FAILED` information
     *
     * @param duration the auction duration
     * @param auctionFailErrorCode the error code
     * @param auctionFailReason the failure reason
     */
    public final void auctionFailed(long duration, int auctionFailErrorCode, String auctionFailReason) {
        final Map<String, Object> data = new HashMap<>();

        data.put("duration", duration);
        data.put("errorCode", auctionFailErrorCode);

        // An empty or null reason is left out; the error code is always sent.
        if (!TextUtils.isEmpty(auctionFailReason)) {
            data.put("reason", auctionFailReason);
        }

        sendEvent(AdEvent.AUCTION_FAILED, data);
    }

    /**
     * Send an event with the required `AUCTION_RESULT_WATERFALL` information
     *
     * @param waterfallResult the list of items part of the waterfall after auction results
     */
    public final void auctionResultWaterfall(String waterfallResult) {
        // The waterfall string is sent as-is in ext1.
        final Map<String, Object> data = l_2.e("ext1", waterfallResult);

        sendEvent(AdEvent.AUCTION_RESULT_WATERFALL, data);
    }

    /**
     * Send an event with the required `AD_UNIT_CAPPED` information
     *
     * @param auctionId the auction id
     */
    public final void adUnitCapped(String auctionId) {
        // The auction id is the only field of this event.
        final Map<String, Object> data = l_2.e("auctionId", auctionId);

        sendEvent(AdEvent.AD_UNIT_CAPPED, data);
    }

    /**
     * Send an event with the required `AUCTION_REQUEST_WATERFALL` information
     *
     * @param waterfallRequest the list of networks which entered the waterfall
     */
    public final void auctionRequestWaterfall(String waterfallRequest) {
        // The request waterfall string is sent as-is in ext1.
        final Map<String, Object> data = l_2.e("ext1", waterfallRequest);

        sendEvent(AdEvent.AUCTION_REQUEST_WATERFALL, data);
    }
}
