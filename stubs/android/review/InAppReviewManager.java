// Stand-in for an ML Kit internal, kept so the decompiled fragments compile.
package review;

import settings.SourceConfig;

public final class InAppReviewManager {
    public static Object forSource(SourceConfig source) {
        return null;
    }
}
