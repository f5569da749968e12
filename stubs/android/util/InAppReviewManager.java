// Stand-in for an internal type of the Guava copy shaded into the bundled Google SDKs, kept only so the decompiled fragments compile.
package util;

public final class InAppReviewManager {
    public static int checkElementIndex(int index, int size) {
        return index;
    }

    public static void checkState(boolean expression, Object message) {
    }
}
