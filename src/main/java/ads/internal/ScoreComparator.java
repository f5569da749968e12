/*
 * Orders ScoredItem objects by ascending float score through one shared INSTANCE; any other
 * argument type fails the cast.
 */
package ads.internal;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    public static final ScoreComparator INSTANCE = new ScoreComparator();

    @Override
    // java.util.Comparator
    public final int compare(Object first, Object second) {
        return Float.compare(((ScoredItem) first).score, ((ScoredItem) second).score);
    }
}
