// Stand-in for a Google Mobile Ads internal (a listener of ad values; play-services-ads is not served).
package ads.internal;

public interface vc0 {
    void b(Object value);
}
