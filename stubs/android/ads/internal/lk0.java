// Stand-in for a Google Mobile Ads internal (a consumer of an ad component; play-services-ads is not served).
package ads.internal;

public interface lk0 {
    default void zza_5(Object target) {
    }
}
