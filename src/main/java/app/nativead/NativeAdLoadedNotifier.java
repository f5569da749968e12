package app.nativead;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import kh.a0_2;

/**
 * A runnable notifying that {@link LevelPlayNativeAd} is loaded.
 */
public final class NativeAdLoadedNotifier implements Runnable {
    public final LevelPlayNativeAd ad;
    public final AdapterNativeAdData adData;
    public final AdapterNativeAdViewBinder viewBinder;
    public final AdInfo adInfo;

    public NativeAdLoadedNotifier(LevelPlayNativeAd ad, AdapterNativeAdData adData, AdapterNativeAdViewBinder viewBinder, AdInfo adInfo) {
        this.ad = ad;
        this.adData = adData;
        this.viewBinder = viewBinder;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        a0_2.p(ad, "this$0");
        a0_2.p(adData, "$adapterNativeAdData");
        a0_2.p(viewBinder, "$nativeAdViewBinder");

        ad.e = adData;
        ad.f = viewBinder;

        LevelPlayNativeAdListener listener = ad.c;
        if (listener != null) {
            listener.onAdLoaded(ad, adInfo);
        }
    }
}
