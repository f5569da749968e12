// Stand-in for a Google Mobile Ads internal (an ad event holding a value; play-services-ads is not served).
package ads.internal;

public class uc2 {
    public Object f;
}
