// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package events;

import java.util.Iterator;

public final class EventParams {
    public Iterator<String> keys() {
        return null;
    }

    public String optString(String key) {
        return null;
    }
}
