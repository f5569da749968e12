/*
 * Live set view of a map's keys. contains, isEmpty and size read the wrapped map on every call, so
 * they follow later changes to it, and a null map is rejected at construction.
 */
package app.collect;

import java.util.Map;
import java.util.Objects;

import ads.internal.AbstractSetView;

public class MapKeySet extends AbstractSetView {
  public final Map map;

  public MapKeySet(Map map) {
    super(1);
    Objects.requireNonNull(map);
    this.map = map;
  }

  @Override
  public final boolean contains(Object obj) {
    return map.containsKey(obj);
  }

  @Override
  public final boolean isEmpty() {
    return map.isEmpty();
  }

  @Override
  public final int size() {
    return map.size();
  }
}
