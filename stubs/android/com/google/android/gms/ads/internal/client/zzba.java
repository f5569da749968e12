// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package com.google.android.gms.ads.internal.client;

import ads.internal.ConfigKey;

public final class zzba {
    public static zzba zzc() {
        return null;
    }

    public Object get(ConfigKey key) {
        return null;
    }

    public Object a(ConfigKey key) {
        return null;
    }
}
