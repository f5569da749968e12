// Stand-in for the event type of firebase-components' event bus (not served).
package eventbus;

public class Event {
}
