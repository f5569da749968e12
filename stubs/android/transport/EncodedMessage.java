// Stand-in for a Firebase datatransport internal, kept so the decompiled fragments compile.
package transport;

public final class EncodedMessage<T> extends EncodedEvent {
    public EncodedMessage(T payload, Priority priority) {
    }
}
