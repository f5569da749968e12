// Stand-in for a Google Mobile Ads internal (the owner of a service client holder; play-services-ads is not served).
package ads.internal;

public class uw0 {
    public hw0 b;
}
