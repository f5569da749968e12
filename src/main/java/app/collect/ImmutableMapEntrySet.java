/*
 * An immutable entry set backed by a flat array of alternating keys and values, holding size
 * pairs. Iteration and copying go through a lazily created ImmutableEntryList. Membership is
 * checked against the owning map, not against the array.
 */
package app.collect;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableCollection {
    public final transient ImmutableMap map;
    public final transient Object[] entries;
    public final transient int size;

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // The list view is created on first use and stored in the inherited cachedAsList, so later
        // calls reuse it.
        ImmutableList immutableList = this.cachedAsList;
        if (immutableList == null) {
            immutableList = createAsList();
            this.cachedAsList = immutableList;
        }
        return immutableList.copyIntoArray(objArr);
    }

    @Override
    public final Iterator iterator() {
        ImmutableList immutableList = this.cachedAsList;
        if (immutableList == null) {
            immutableList = createAsList();
            this.cachedAsList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    public ImmutableMapEntrySet(ImmutableMap immutableMap, Object[] objArr, int i) {
        this.map = immutableMap;
        this.entries = objArr;
        this.size = i;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // For the map {a=1}, the entry (a,1) matches, while (a,2) and (a,null) do not. Objects
            // that are not entries are never contained.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    public final ImmutableList createAsList() {
        return new ImmutableEntryList(this);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
