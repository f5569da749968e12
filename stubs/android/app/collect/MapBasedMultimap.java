// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package app.collect;

import java.util.Collection;
import java.util.Map;

public abstract class MapBasedMultimap extends AbstractMultimap {
    public final transient Map map;
    public transient int totalSize;

    public MapBasedMultimap(Map map) {
        this.map = map;
    }

    public static void reduceTotalSize(MapBasedMultimap multimap, int count) {
    }

    public abstract Collection wrapCollection(Object key, Collection collection);

    @Override
    public boolean accepts(Object key, Object value) {
        return false;
    }
}
