// Stand-in for a Google Mobile Ads internal (an async request function; play-services-ads is not served).
package ads.internal;

public interface tw0 {
    at1 f(zz request);
}
