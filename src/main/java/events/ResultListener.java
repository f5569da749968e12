/*
 * Listener contract that delivers a result, creates a session from an id and Options, and receives
 * named events with a Bundle.
 */
package events;

import android.os.Bundle;

public interface ResultListener {
    void deliver(Object result);
    Handle createSession(String sessionId, Options options);
    void onEvent(String eventName, String message, Bundle params);

    interface Options {
    }
    interface Handle {
    }
}
