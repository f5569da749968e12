// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package app.collect;

import java.util.Map;

public final class KeySetView extends MapKeySet {
    public KeySetView(MapBasedMultimap multimap, Map map) {
        super(map);
    }
}
