// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface H5AdsManagerCreator {
    H5AdsManager createAdsManager(IObjectWrapper context, AdapterCreator adapterCreator, H5AdsCallback callback);
}
