// Stand-in for a Google Mobile Ads internal (an ad request parcel; E is its request id; play-services-ads is not served).
package ads.internal;

public class zz {
    public String E;
}
