// Stand-in for ironSource's EventData (not served): one event's id, time and parameters.
package com.ironsource.environment.events;

import params.EventParams;

public class EventRecord {
    public final int id;
    public final long timestamp;
    public final EventParams params;

    public EventRecord(int id, long timestamp, EventParams params) {
        this.id = id;
        this.timestamp = timestamp;
        this.params = params;
    }
}
