// Stand-in for Kotlin's kotlin.comparisons.ComparisonsKt under the name the bundled ironSource code uses.
package comparison;

import kotlin.comparisons.ComparisonsKt;

public final class Comparisons {
    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
