// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package app.collect;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessWrapper extends ListWrapper implements RandomAccess {
    public RandomAccessWrapper(MapBasedMultimap multimap, Object key, List delegate, Object ancestor) {
        super(multimap, key, delegate, ancestor);
    }
}
