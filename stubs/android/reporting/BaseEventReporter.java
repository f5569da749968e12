// Stand-in for ironSource's base event reporter, as the adunit reporters name it; events2.EventReporter is the
// same class, so this only adds the names they call.
package reporting;

import com.ironsource.mediationsdk.adunit.events.AdEvent;
import com.ironsource.mediationsdk.adunit.events.AdUnitEventReporter;

import java.util.Map;

import events2.EventReporter;

public abstract class BaseEventReporter extends EventReporter {
    public final AdUnitEventReporter eventReporter;

    public BaseEventReporter(AdUnitEventReporter reporter) {
        super(reporter);
        this.eventReporter = reporter;
    }

    public final void sendEvent(AdEvent event, Map<String, Object> data) {
        report(event, data);
    }
}
