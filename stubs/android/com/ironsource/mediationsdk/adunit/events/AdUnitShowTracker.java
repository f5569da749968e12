// Stand-in for ironSource's ad unit callback event reporter (not served).
package com.ironsource.mediationsdk.adunit.events;

import reporting.BaseEventReporter;

public final class AdUnitShowTracker extends BaseEventReporter {
    public AdUnitShowTracker(AdUnitEventReporter reporter) {
        super(reporter);
    }
}
