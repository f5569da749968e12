/*
 * A list view over an ImmutableMapEntrySet that rebuilds each key and value pair from the set's
 * flat array on every call to get.
 */
package app.collect;

import util.InAppReviewManager;
import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends ImmutableList {
    public final ImmutableMapEntrySet source;

    @Override
    public final Object get(int i) {
        InAppReviewManager.checkElementIndex(i, this.source.size);
        ImmutableMapEntrySet immutableMapEntrySet = this.source;
        // Pairs sit side by side in the array. For example, index 2 reads the key at entries[4]
        // and the value at entries[5].
        int i2 = i + i;
        Object obj = immutableMapEntrySet.entries[i2];
        Objects.requireNonNull(obj);
        Object obj2 = immutableMapEntrySet.entries[i2 + 1];
        Objects.requireNonNull(obj2);
        // Each call returns a new entry, whose setValue throws UnsupportedOperationException.
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    public ImmutableEntryList(ImmutableMapEntrySet immutableMapEntrySet) {
        this.source = immutableMapEntrySet;
    }

    @Override
    public final int size() {
        return this.source.size;
    }
}
