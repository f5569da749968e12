/*
 * An entry-set view over a multimap's map view. Its iterator comes from MapEntryIterator, and its
 * remove drops a whole key from the backing multimap.
 */
package app.collect;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class AsMapEntrySet extends EntrySetBase {
    public final AsMapView asMap;

    public AsMapEntrySet(AsMapView asMapView) {
        this.asMap = asMapView;
    }

    @Override
    public final boolean contains(Object obj) {
        AsMapView asMapView = this.asMap;
        Collection entrySet = asMapView.submap.entrySet();
        Objects.requireNonNull(entrySet);
        // A lookup that throws ClassCastException or NullPointerException for an unsuitable
        // argument counts as not found.
        try {
            return entrySet.contains(obj);
        } catch (ClassCastException unused) {
            return false;
        } catch (NullPointerException unused2) {
            return false;
        }
    }

    @Override
    public final Iterator iterator() {
        return new MapEntryIterator(this.asMap);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Objects.requireNonNull(entry);
        MapBasedMultimap mapBasedMultimap = this.asMap.multimap;
        Object key = entry.getKey();
        Map map = mapBasedMultimap.map;
        Objects.requireNonNull(map);
        Object removed = null;
        try {
            removed = map.remove(key);
        } catch (ClassCastException unused) {
        } catch (NullPointerException unused2) {
        }
        Collection collection = (Collection) removed;
        // The removed collection is cleared and its size is subtracted from totalSize. For
        // example, three values under the key with totalSize 10 leave totalSize at 7. The size is
        // read before clear, which would otherwise make it 0.
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            mapBasedMultimap.totalSize -= size;
        }
        return true;
    }
}
