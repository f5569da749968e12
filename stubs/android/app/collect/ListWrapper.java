// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package app.collect;

import java.util.AbstractList;
import java.util.List;

public class ListWrapper extends AbstractList {
    public ListWrapper(MapBasedMultimap multimap, Object key, List delegate, Object ancestor) {
    }

    /**
     * Always empty here; Guava's view reads the key's list in the multimap.
     */
    @Override
    public Object get(int index) {
        return null;
    }

    @Override
    public int size() {
        return 0;
    }
}
