/*
 * Multimap over a given map whose value collections come from a CollectionSupplier.
 */
package ads.internal;

import java.util.Collection;
import java.util.Map;

public final class ValueCollectionMap extends CollectionMultimap {
    public final transient CollectionSupplier source;

    public ValueCollectionMap(Map map, CollectionSupplier source) {
        super(map);
        this.source = source;
    }

    @Override
    public final Collection createCollection() {
        // Returns whatever the supplier's get yields, cast to Collection.
        return (Collection) this.source.get();
    }
}
