// Stand-in for Google Mobile Ads' MediationInterscrollerAd (not served).
package com.google.android.gms.ads.mediation;

public interface MediationInterscrollerAd {
}
