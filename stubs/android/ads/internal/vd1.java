// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a parse failure.
package ads.internal;

public class vd1 extends Exception {
    public vd1(String message, Throwable cause) {
        super(message, cause);
    }
}
