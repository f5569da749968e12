// Stand-in for a Google Mobile Ads internal (a reward: type and amount; play-services-ads is not served).
package ads.internal;

public class j00 extends l00 {
    public String a;
    public int b;
}
