// Stand-in for a Google Mobile Ads internal (an ad component; play-services-ads is not served).
package ads.internal;

public class kd2 {
}
