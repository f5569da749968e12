/*
 * Provides lazily cached map and key-set views for a multimap, and defines equality, hashing and
 * the string form through the map view. Each view is built from the subclass's backing map on
 * first request and then reused. Because equals, hashCode and toString all go through getMap, they
 * stay consistent with each other.
 */
package app.collect;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap implements Matcher2 {
    /**
     * These caches are transient, so after deserialization both are null and get rebuilt on the
     * next call.
     */
    public transient KeySetView keySetCache;
    public transient AsMapView asMapCache;

    @Override
    public final Map getMap() {
        AsMapView asMapView = this.asMapCache;
        if (asMapView == null) {
            // Casting this to MapBasedMultimap means every subclass must extend it, or
            // ClassCastException is thrown here.
            MapBasedMultimap mapBasedMultimap = (MapBasedMultimap) this;
            asMapCache = new AsMapView(mapBasedMultimap, mapBasedMultimap.map);
            return this.asMapCache;
        }
        return asMapView;
    }

    @Override
    public final Set getKeys() {
        KeySetView keySetView = this.keySetCache;
        if (keySetView == null) {
            MapBasedMultimap mapBasedMultimap = (MapBasedMultimap) this;
            keySetCache = new KeySetView(mapBasedMultimap, mapBasedMultimap.map);
            return this.keySetCache;
        }
        return keySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Matcher2 compares equal when its map view is equal, even if its class differs.
        if (obj instanceof Matcher2) {
            return getMap().equals(((Matcher2) obj).getMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getMap().hashCode();
    }

    @Override
    public final String toString() {
        return ((AsMapView) getMap()).submap.toString();
    }
}
