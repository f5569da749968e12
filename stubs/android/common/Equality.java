// Stand-in for an internal type of the Guava copy shaded into the bundled Google SDKs, kept only so the decompiled fragments compile.
package common;

public final class Equality {
    public static boolean equal(Object a, Object b) {
        return false;
    }
}
