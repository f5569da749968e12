/*
 * Sets an AdContainer active unless the "disabled" parameter parses as true; a missing value
 * leaves it active.
 */
package ads.internal;

import java.util.Map;

public final class EnabledListener implements EventHandler {

    @Override
    public final void handleEvent(Object target, Map params) {
        boolean active = !Boolean.parseBoolean((String) params.get("disabled"));
        ((AdContainer) target).setActive(active);
    }
}
