// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package app.collect;

import java.util.AbstractCollection;

public abstract class ImmutableCollection extends AbstractCollection {
    public transient ImmutableList cachedAsList;

    /**
     * Copies nothing and gives 0; Guava's copies and returns the next index.
     */
    public int copyIntoArray(Object[] array) {
        return 0;
    }
}
