// Stand-in for a Google Mobile Ads internal (a rewarded ad callback; play-services-ads is not served).
package ads.internal;

public interface f10 {
    void Y1(s10 reward);
}
