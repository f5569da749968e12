// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package ads.internal;

import java.util.Collection;
import java.util.Map;

public abstract class CollectionMultimap {
    public transient int totalSize;

    public CollectionMultimap(Map map) {
    }

    public abstract Collection createCollection();
}
