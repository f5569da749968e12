// Stand-in for firebase-components' EventHandler (not served): receives bus events.
package eventbus;

public interface Subscriber {
    void handle(Event event);
}
