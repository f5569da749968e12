// Stand-in for ironSource's ad unit event data provider (not served): data added to every event.
package com.ironsource.mediationsdk.adunit.events;

import java.util.Map;

public interface AdUnitInfoProvider {
    Map<String, Object> getEventData(AdEvent event);
}
