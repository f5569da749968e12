// Stand-in for ironSource's interstitial/banner events manager (not served).
package com.ironsource.mediationsdk.events;

public class MediationEvents extends EventPublisher {
    private static final MediationEvents INSTANCE = new MediationEvents();

    public static MediationEvents getInstance() {
        return INSTANCE;
    }
}
