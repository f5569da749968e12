// Stand-in for a Firebase datatransport internal, kept so the decompiled fragments compile.
package transport;

public interface EventSender {
    void send(EncodedEvent event);
}
