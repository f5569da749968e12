/*
 * Records an event by connection type and id, optionally with a message.
 */
package ads.internal;

public interface EventSink {
    void recordEvent(int connectionType, long eventId);
    void recordEventWithMessage(int connectionType, long eventId, String message);
}
