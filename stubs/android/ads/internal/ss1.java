// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a future callback.
package ads.internal;

public interface ss1 {
    void zzb_3(Object result);

    void zza(Throwable error);
}
