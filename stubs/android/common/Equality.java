// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package common;

public final class Equality {
    /**
     * Always false, unlike Guava, which compares with equals.
     */
    public static boolean equal(Object a, Object b) {
        return false;
    }
}
