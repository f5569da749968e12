// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a source of components.
package ads.internal;

public interface ys1 {
    rt1 zza();
}
