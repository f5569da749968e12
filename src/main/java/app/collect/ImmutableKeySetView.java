/*
 * An immutable collection that answers membership by a map lookup, while iteration and array
 * copies come from a separate ImmutableList.
 */
package app.collect;

import java.util.Iterator;
import java.util.Objects;

public final class ImmutableKeySetView extends ImmutableCollection {
    public final transient ImmutableMap map;
    public final transient ImmutableList values;

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.values.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.values.listIterator(0);
    }

    @Override
    public final int size() {
        // Casting to KeyedMap means a map of another type fails here with ClassCastException.
        Objects.requireNonNull((KeyedMap) this.map);
        return 1;
    }

    public ImmutableKeySetView(ImmutableMap immutableMap, ImmutableList immutableList) {
        this.map = immutableMap;
        this.values = immutableList;
    }
}
