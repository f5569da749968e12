// Stand-in for a Google Mobile Ads internal (a listener interface; play-services-ads is not served).
package ads.internal;

public interface g61 {
    void zza_5(Object value);
}
