// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package com.google.android.gms.ads.nonagon.signalgeneration;

import ads.internal.SignalConfig;

public interface zzg {
    zzg zza(SignalConfig config);

    zzg zzb(zzae source);

    zzh zzc();
}
