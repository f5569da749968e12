// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package la;

import java.net.URL;

public final class DeepLinkRequest {
    public DeepLinkRequest(ConnectivityHelper helper, String packageName, URL url, Object callback) {
    }
}
