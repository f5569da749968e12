// Stand-in for the Facebook SDK's AppEvent under the name the bundled Facebook code in AppUtils uses: its JSON as a,
// its implicit flag as b, isChecksumValid as a(); it hands on to the AppEvent it wraps.
package com.facebook.appevents;

import org.json.JSONObject;

public final class c_2 {
    public final AppEvent event;
    public final JSONObject a;
    public final boolean b;

    public c_2(AppEvent event) {
        this.event = event;
        this.a = event.getJsonObject();
        this.b = event.isImplicit();
    }

    public boolean a() {
        return event.isChecksumValid();
    }
}
