// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package k0;

public final class Holder {
    public static void checkNotNull(Object value) {
    }
}
