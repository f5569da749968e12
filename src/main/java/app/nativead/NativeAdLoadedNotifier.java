/*
 * Delivers a native ad's loaded event. When run, it stores the adapter's ad data and view binder
 * on the LevelPlayNativeAd and then calls that ad's listener with the ad info. All four values are
 * captured at construction, so the event can be posted and run later.
 */
package app.nativead;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import kotlin.jvm.internal.Intrinsics;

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
        // Throws if the ad, its data or its binder is null. adInfo is not checked and may reach
        // the listener as null.
        Intrinsics.checkNotNullParameter(ad, "this$0");
        Intrinsics.checkNotNullParameter(adData, "$adapterNativeAdData");
        Intrinsics.checkNotNullParameter(viewBinder, "$nativeAdViewBinder");

        // The fields are set before the listener fires, so a listener reading them off the ad sees
        // the new values.
        ad.e = adData;
        ad.f = viewBinder;

        LevelPlayNativeAdListener listener = ad.c;
        if (listener != null) {
            listener.onAdLoaded(ad, adInfo);
        }
    }
}
