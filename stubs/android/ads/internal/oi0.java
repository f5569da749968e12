// Stand-in for a Google Mobile Ads internal (a listener of ad events; play-services-ads is not served).
package ads.internal;

public interface oi0 {
    void h0(nm0 payload);
}
