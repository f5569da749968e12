// Stand-in for an internal type of the ML Kit common SDK, kept only so the decompiled fragments compile.
package app.collect;

import events.RawEvent;

public interface TransportSender {
    void send(RawEvent event);
}
