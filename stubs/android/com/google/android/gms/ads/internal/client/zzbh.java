// Stand-in for a Google Mobile Ads SDK client interface (not served).
package com.google.android.gms.ads.internal.client;

public interface zzbh {
    void zzd();
}
