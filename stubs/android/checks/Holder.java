// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package checks;

public final class Holder {
    public static void checkNotNull(Object value) {
    }

    public static void checkInstance(Object value, Class type) {
    }
}
