// Stand-in for a Google Mobile Ads internal (an ad event payload; play-services-ads is not served).
package ads.internal;

public class mh_2 {
}
