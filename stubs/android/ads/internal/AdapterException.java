// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
