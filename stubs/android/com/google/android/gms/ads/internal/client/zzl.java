// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package com.google.android.gms.ads.internal.client;

public final class zzl {
    public Object zza, zzb, zzc, zzd, zze, zzf, zzg, zzi, zzj, zzk, zzl, zzm, zzn, zzo, zzp, zzq, zzr, zzs, zzt, zzu, zzv, zzw, zzx;
    public boolean zzh;

    public zzl(Object... fields) {
    }
}
