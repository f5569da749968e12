/*
 * Shared subscriber whose handle throws NullPointerException on every call. A null event fails in
 * requireNonNull, and any other event fails at throw null.
 */
package events;

import java.util.Objects;

import eventbus.Event;
import eventbus.Subscriber;

public final class NoOpSubscriber implements Subscriber {
    public static final NoOpSubscriber INSTANCE = new NoOpSubscriber();

    @Override // eventbus.Subscriber
    public final void handle(Event event) {
        Objects.requireNonNull(event);
        throw null;
    }
}
