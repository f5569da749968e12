// Stand-in for an R8-merged helper class (x6.b_2) as the bundled ironSource code in InitKeys calls it: r is Kotlin's
// listOf, handing on to kotlin.collections.CollectionsKt.
package x6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class b_2 {
    public static <T> List<T> r(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
