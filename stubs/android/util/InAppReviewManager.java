// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package util;

public final class InAppReviewManager {
    /**
     * Neither method checks anything here; Guava throws on a bad index or a false state.
     */
    public static int checkElementIndex(int index, int size) {
        return index;
    }

    public static void checkState(boolean expression, Object message) {
    }
}
