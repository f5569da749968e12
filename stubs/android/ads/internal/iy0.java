// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): an HTTP response (status a, headers b, body c, latency d).
package ads.internal;

import java.util.Map;

public class iy0 {
    public int a;
    public Map b;
    public String c;
    public long d;
}
