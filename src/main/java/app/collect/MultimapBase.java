/*
 * A list multimap base that wraps each key's stored list as a list view, with subclasses choosing
 * the list type through createCollection.
 */
package app.collect;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public class MultimapBase extends MapBasedMultimap implements ListMultimap {
    @Override
    public final Collection wrapCollection(Object obj, Collection collection) {
        List list = (List) collection;
        // ArrayList implements RandomAccess, so ArrayListMultimapImpl values get a
        // RandomAccessWrapper.
        return list instanceof RandomAccess ? new RandomAccessWrapper(this, obj, list, null) : new ListWrapper(this, obj, list, null);
    }

    public MultimapBase(Map map) {
        super(map);
    }

    @Override
    public final List get(Object obj) {
        Collection collection = (Collection) this.map.get(obj);
        if (collection == null) {
            // A missing key gets a fresh empty collection that is wrapped but not put into the map
            // here.
            collection = createCollection();
        }
        return (List) wrapCollection(obj, collection);
    }

    protected Collection createCollection() {
        throw new AbstractMethodError();
    }
}
