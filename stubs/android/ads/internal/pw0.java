// Stand-in for a Google Mobile Ads internal (an ad request failure with a code; play-services-ads is not served).
package ads.internal;

public class pw0 extends Exception {
    public final int code;

    public pw0(int code) {
        this.code = code;
    }
}
