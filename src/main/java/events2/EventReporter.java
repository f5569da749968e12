package events2;

import com.ironsource.mediationsdk.adunit.events.b_2;
import com.ironsource.mediationsdk.adunit.events.d_2;

import java.util.Map;

public abstract class EventReporter {

    public final d_2 dispatcher;

    public EventReporter(d_2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Each event is stamped with the wall-clock time in milliseconds at the moment report is
     * called.
     */
    public final void report(b_2 event, Map<String, Object> metadata) {
        dispatcher.a(event, metadata, System.currentTimeMillis());
    }
}
