// Stand-in for a Google Mobile Ads internal (a class holding a counter; play-services-ads is not served).
package ads.internal;

public final class ub2 {
    public static int X;
}
