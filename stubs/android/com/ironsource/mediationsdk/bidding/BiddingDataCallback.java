// Stand-in for ironSource's BiddingDataCallback (not served): a network's bidding data or failure.
package com.ironsource.mediationsdk.bidding;

import java.util.Map;

public interface BiddingDataCallback {
    void onSuccess(Map<String, Object> data);

    void onFailure(String error);
}
