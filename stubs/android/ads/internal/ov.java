// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the interscroller ad wrapper.
package ads.internal;

import com.google.android.gms.ads.mediation.MediationInterscrollerAd;

public class ov {
    public final MediationInterscrollerAd ad;

    public ov(MediationInterscrollerAd ad) {
        this.ad = ad;
    }
}
