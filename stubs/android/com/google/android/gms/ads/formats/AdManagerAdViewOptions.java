// Stand-in for a Google Mobile Ads SDK class (not served), kept so the decompiled fragments compile.
package com.google.android.gms.ads.formats;

import ads.internal.AdViewOptions;

public final class AdManagerAdViewOptions {
    public final AdViewOptions zza() {
        return null;
    }
}
