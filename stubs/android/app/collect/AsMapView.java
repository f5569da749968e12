// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package app.collect;

import java.util.Map;

public final class AsMapView extends AbstractEntryMap {
    public final transient MapBasedMultimap multimap;
    public final transient Map submap;

    public AsMapView(MapBasedMultimap multimap, Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }
}
