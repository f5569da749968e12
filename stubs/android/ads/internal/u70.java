// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): ad settings.
package ads.internal;

public class u70 {
    public Object c, M, N;
}
