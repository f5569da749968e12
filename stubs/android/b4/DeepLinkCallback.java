// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package b4;

import la.AppContext;

public final class DeepLinkCallback {
    public DeepLinkCallback(AppContext app) {
    }
}
