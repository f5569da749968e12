// Stand-in for ironSource's rewarded video events manager (not served).
package com.ironsource.mediationsdk.events;

public class RewardEvents extends EventPublisher {
    private static final RewardEvents INSTANCE = new RewardEvents();

    public static RewardEvents getInstance() {
        return INSTANCE;
    }
}
