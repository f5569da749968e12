// Stand-in for a Google Mobile Ads SDK class (not served), kept so the decompiled fragments compile.
package com.google.android.gms.ads.formats;

import ads.internal.AdViewOptions;

public final class PublisherAdViewOptions {
    public final AdViewOptions zzb() {
        return null;
    }
}
