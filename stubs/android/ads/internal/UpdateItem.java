// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import events.EventParams;

public final class UpdateItem {
    public String key;
    public EventParams params;
}
