// Stand-in for ironSource's events manager base (not served): where ad unit events are logged.
package com.ironsource.mediationsdk.events;

import com.ironsource.environment.events.EventRecord;

import java.util.ArrayList;
import java.util.List;

public class EventPublisher {
    public final List<EventRecord> events = new ArrayList<>();

    public synchronized void logEvent(EventRecord event) {
        events.add(event);
    }
}
