/*
 * Live collection view of a map's values. Reads and clear go straight to the map, and iteration
 * walks its entry set through a DownloadCache wrapper. Each removal first tries the inherited
 * iterator-based path. If that throws UnsupportedOperationException, it falls back to finding
 * matching entries and removing them by key.
 */
package app.collect;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapValues extends AbstractCollection {
  public final Map map;

  public MapValues(Map map) {
    this.map = map;
  }

  @Override
  public final void clear() {
    map.clear();
  }

  @Override
  public final boolean contains(Object obj) {
    return map.containsValue(obj);
  }

  @Override
  public final boolean isEmpty() {
    return map.isEmpty();
  }

  @Override
  public final Iterator iterator() {
    return new DownloadCache(map.entrySet().iterator());
  }

  @Override
  public final boolean remove(Object obj) {
    try {
      return super.remove(obj);
    } catch (UnsupportedOperationException e) {
      // Only the first entry whose value matches is removed. Returning right after map.remove ends
      // the loop before the entry-set iteration goes on.
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        if (common.Equality.equal(obj, entry.getValue())) {
          map.remove(entry.getKey());
          return true;
        }
      }
      return false;
    }
  }

  @Override
  public final boolean removeAll(Collection collection) {
    Objects.requireNonNull(collection);
    try {
      return super.removeAll(collection);
    } catch (UnsupportedOperationException e) {
      // Keys are gathered first and removed afterward, so the map is not changed while its entry
      // set is walked. For example, {a=1, b=2, c=1} with [1] removes a and c.
      HashSet set = new HashSet<>();
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        if (collection.contains(entry.getValue())) {
          set.add(entry.getKey());
        }
      }
      return map.keySet().removeAll(set);
    }
  }

  @Override
  public final boolean retainAll(Collection collection) {
    Objects.requireNonNull(collection);
    try {
      return super.retainAll(collection);
    } catch (UnsupportedOperationException e) {
      // Keeps only the keys whose value is in the collection. With {a=1, b=2} and [2], only b
      // stays.
      HashSet set = new HashSet<>();
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        if (collection.contains(entry.getValue())) {
          set.add(entry.getKey());
        }
      }
      return map.keySet().retainAll(set);
    }
  }

  @Override
  public final int size() {
    return map.size();
  }
}
