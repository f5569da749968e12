// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a value handed to a consumer.
package ads.internal;

public class ld2 {
}
