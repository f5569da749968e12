// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.internal.client.zzfl;

public final class NativeAdHolder {
    public zzfl metadata;

    public NativeAdHolder(NativeAdOptions options) {
    }
}
