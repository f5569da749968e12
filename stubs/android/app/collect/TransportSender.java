// Stand-in for an ML Kit internal, kept so the decompiled fragments compile.
package app.collect;

import events.RawEvent;

public interface TransportSender {
    void send(RawEvent event);
}
