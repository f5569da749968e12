// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package ads.internal;

public final class Checks {
    /**
     * A null reference is returned as is, unlike Guava's checkNotNull, which throws
     * NullPointerException.
     */
    public static Object checkNotNull(Object reference, String template, Object arg) {
        return reference;
    }
}
