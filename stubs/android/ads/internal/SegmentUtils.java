// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

public final class SegmentUtils {
    public static Object singleSegment(SegmentSource source) {
        return null;
    }
}
