// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package com.google.android.gms.ads.internal;

import android.view.View;

public interface zzf {
    void zza(View view);

    void zzb();

    void zzc();
}
