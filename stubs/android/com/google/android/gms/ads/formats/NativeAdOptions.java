// Stand-in for a Google Mobile Ads SDK class (not served), kept so the decompiled fragments compile.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    public static final class Builder {
        public NativeAdOptions build() {
            return null;
        }
    }
}
