// Stand-in for a Google Mobile Ads internal (play-services-ads is not served).
package ads.internal;

public interface lj0 {
    void zzg();
}
