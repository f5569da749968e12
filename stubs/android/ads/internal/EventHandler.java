// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import java.util.Map;

public interface EventHandler {
    void handleEvent(Object target, Map params);
}
