// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface DelayBannerListener {
    boolean shouldDelay(IObjectWrapper view);
}
