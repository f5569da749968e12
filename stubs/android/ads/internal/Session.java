// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import sizing.AdSize;

public final class Session {
    public Session(AdSize size, SessionState state, String sessionId, String adUnitId) {
    }
}
