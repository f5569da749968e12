// Stand-in for the Facebook SDK's EventDeactivationManager under the name the bundled Facebook code in AppUtils uses:
// filter hands the wrapped events on to processEvents and keeps those it keeps.
package filter;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.c_2;
import com.facebook.appevents.eventdeactivation.EventDeactivationManager;

import java.util.ArrayList;
import java.util.List;

public final class EventFilter {
    public static final EventFilter INSTANCE = new EventFilter();

    public static void filter(List<c_2> events) {
        List<AppEvent> appEvents = new ArrayList<>();
        for (c_2 event : events) {
            appEvents.add(event.event);
        }
        EventDeactivationManager.processEvents(appEvents);
        events.removeIf(event -> !appEvents.contains(event.event));
    }
}
