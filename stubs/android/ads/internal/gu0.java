// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): an ad state flag H.
package ads.internal;

public class gu0 {
    public boolean H;
}
