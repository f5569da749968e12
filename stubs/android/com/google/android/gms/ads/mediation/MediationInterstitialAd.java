// Stand-in for a Google Mobile Ads SDK class (not served), kept so the decompiled fragments compile.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAd {
}
