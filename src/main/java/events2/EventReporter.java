/*
 * Base class for ad-unit event reporters. report stamps each event with the current wall-clock
 * time in milliseconds and forwards it, with its metadata, to the dispatcher.
 */
package events2;

import com.ironsource.mediationsdk.adunit.events.AdEvent;
import com.ironsource.mediationsdk.adunit.events.AdUnitEventReporter;

import java.util.Map;

public abstract class EventReporter {

    public final AdUnitEventReporter dispatcher;

    public EventReporter(AdUnitEventReporter dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void report(AdEvent event, Map<String, Object> metadata) {
        dispatcher.reportEvent(event, metadata, System.currentTimeMillis());
    }
}
