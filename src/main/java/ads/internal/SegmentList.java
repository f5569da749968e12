/*
 * Holds a list of segments, either given directly or built as a one-element list from a
 * SegmentSource.
 */
package ads.internal;

import java.util.Collections;
import java.util.List;

public final class SegmentList {
    public final List segments;

    public SegmentList(List segments) {
        this.segments = segments;
    }

    public SegmentList(SegmentSource source) {
        // Collections.singletonList returns an immutable list, so this list cannot be added to.
        this.segments = Collections.singletonList(SegmentUtils.singleSegment(source));
    }
}
