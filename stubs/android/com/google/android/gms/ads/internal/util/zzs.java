// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package com.google.android.gms.ads.internal.util;

public final class zzs {
    public static Object zza(Object value) {
        return null;
    }
}
