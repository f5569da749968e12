// Stand-in for an internal type of the Guava copy shaded into the bundled Google SDKs, kept only so the decompiled fragments compile.
package app.collect;

import java.util.Map;

public final class KeySetView extends MapKeySet {
    public KeySetView(MapBasedMultimap multimap, Map map) {
        super(map);
    }
}
