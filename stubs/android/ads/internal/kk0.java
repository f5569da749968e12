// Stand-in for a Google Mobile Ads internal (a listener of ad events; play-services-ads is not served).
package ads.internal;

public interface kk0 {
    void t(mh_2 payload);
}
