/*
 * Builds the entry-set and values views of this map on first request and stores each in a field,
 * so later calls return the same view object. The entry-set view is built from this instance cast
 * to AsMapView, so only subclasses that are also AsMapView can use it.
 */
package app.collect;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class AbstractEntryMap extends AbstractMap {
    /**
     * Both view fields are transient, so they are not serialized; after deserialization they start
     * null and the next call builds a new view.
     */
    public transient AsMapEntrySet entrySetView;
    public transient MapValues valuesView;

    @Override
    public final Set entrySet() {
        AsMapEntrySet entrySetView = this.entrySetView;
        if (entrySetView == null) {
            // The cast throws ClassCastException unless the concrete subclass is an AsMapView.
            AsMapEntrySet ret = new AsMapEntrySet((AsMapView) this);
            this.entrySetView = ret;
            return ret;
        } else {
            return entrySetView;
        }
    }

    @Override
    public final Collection values() {
        MapValues entrySetView = this.valuesView;
        if (entrySetView == null) {
            MapValues ret = new MapValues(this);
            this.valuesView = ret;
            return ret;
        } else {
            return entrySetView;
        }
    }
}
