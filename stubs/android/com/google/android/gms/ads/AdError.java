// Stand-in for a Google Mobile Ads SDK class (not served), kept so the decompiled fragments compile.
package com.google.android.gms.ads;

public class AdError {
    public AdError(int code, String message, String domain) {
    }

    public final Object zza() {
        return null;
    }
}
