// Stand-in for ironSource's ad unit troubleshooting event reporter (not served).
package com.ironsource.mediationsdk.adunit.events;

import reporting.BaseEventReporter;

public final class AdUnitTokenTracker extends BaseEventReporter {
    public AdUnitTokenTracker(AdUnitEventReporter reporter) {
        super(reporter);
    }
}
