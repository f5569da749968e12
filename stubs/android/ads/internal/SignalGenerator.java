// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import com.google.android.gms.ads.nonagon.signalgeneration.zzae;
import com.google.android.gms.ads.nonagon.signalgeneration.zzh;
import navigation.NavHelper;

public final class SignalGenerator implements zzh {
    public SignalGenerator(AdConfig config, zzae source, NavHelper helper, SignalConfig signalConfig) {
    }
}
