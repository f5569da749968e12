// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a webview that takes a JS message.
package ads.internal;

import java.util.Map;

public interface h80 {
    void O(String name, Map map);
}
