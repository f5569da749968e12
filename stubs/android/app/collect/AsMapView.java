// Stand-in for an internal type of the Guava copy shaded into the bundled Google SDKs, kept only so the decompiled fragments compile.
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
