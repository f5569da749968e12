// Stand-in for Kotlin's kotlin.collections.CollectionsKt under the name the bundled SDK code uses.
package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Collections2 {
    // A new, mutable list of the same elements.
    public static <T> List<T> toList(Iterable<? extends T> elements) {
        return CollectionsKt.toMutableList(elements);
    }

    // A new list sorted by the comparator (stable).
    public static <T> List<T> sortedWith(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }
}
