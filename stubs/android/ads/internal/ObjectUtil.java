// Stand-in for an ExoPlayer internal bundled with Google Mobile Ads, kept so the decompiled fragments compile.
package ads.internal;

public final class ObjectUtil {
    /**
     * Always false here, unlike ExoPlayer's Util.areEqual, which is true for two nulls or two
     * equal objects.
     */
    public static boolean areEqual(Object a, Object b) {
        return false;
    }
}
