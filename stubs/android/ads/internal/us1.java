// Stand-in for a Google Mobile Ads internal (an already-failed future; play-services-ads is not served).
package ads.internal;

public class us1 extends at1 {
    public final Throwable failure;

    public us1(Throwable failure) {
        this.failure = failure;
    }
}
