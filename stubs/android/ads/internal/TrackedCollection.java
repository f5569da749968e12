// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package ads.internal;

import java.util.Collection;

public abstract class TrackedCollection {
    public Collection delegate;
    public CollectionMultimap parent;

    public abstract void refresh();

    public abstract void removeIfEmpty();
}
