// Stand-in for a Google Mobile Ads internal (a reward item parcel; play-services-ads is not served).
package ads.internal;

public class s10 {
    public final String a;
    public final int b;

    public s10(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
