/*
 * Forwards an app event message to an AppEventCallback, reading the event name and an optional
 * info string from the parameter map.
 */
package ads.internal;

import java.util.Map;

public final class AppEventListener implements EventHandler {
    public final AppEventCallback listener;

    public AppEventListener(AppEventCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void handleEvent(Object source, Map params) {
        String name = (String) params.get("name");
        // A missing name only logs a warning and the callback is not called; a missing info is
        // passed on as null.
        if (name == null) {
            Log2.warn("App event with no name parameter.");
        } else {
            this.listener.onAppEvent(name, (String) params.get("info"));
        }
    }
}
