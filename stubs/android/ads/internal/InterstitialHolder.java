// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import com.google.android.gms.ads.mediation.MediationInterstitialAd;

public final class InterstitialHolder {
    public MediationInterstitialAd ad;
}
