/*
 * Walks a map view's backing entries and hands out each key with its value collection wrapped by
 * the multimap. It can also remove the key it returned last, together with its values.
 */
package app.collect;

import util.InAppReviewManager;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public Collection currentCollection;
    public final AsMapView owner;
    public final Iterator entryIterator;

    public MapEntryIterator(AsMapView asMapView) {
        this.owner = asMapView;
        this.entryIterator = asMapView.submap.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.entryIterator.next();
        // The collection is remembered so that remove can clear it and adjust the multimap's
        // total.
        this.currentCollection = (Collection) entry.getValue();
        AsMapView asMapView = this.owner;
        Object key = entry.getKey();
        return new ImmutableEntry(key, asMapView.multimap.wrapCollection(key, (Collection) entry.getValue()));
    }

    @Override
    public final void remove() {
        InAppReviewManager.checkState(this.currentCollection != null, "no calls to next() since the last call to remove()");
        this.entryIterator.remove();
        // The size is taken before clear. In the other order, a key with 2 values would subtract 0
        // instead of 2.
        MapBasedMultimap.reduceTotalSize(this.owner.multimap, this.currentCollection.size());
        this.currentCollection.clear();
        // Resetting this makes a second remove without a call to next fail the state check.
        this.currentCollection = null;
    }
}
