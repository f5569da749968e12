// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): request options.
package ads.internal;

public class b00 {
}
