// Stand-in for a Google Mobile Ads internal (an ad reward event; play-services-ads is not served).
package ads.internal;

public class l00 {
}
