// Stand-in for an internal type of the Guava copy shaded into the bundled Google SDKs, kept only so the decompiled fragments compile.
package app.collect;

import java.util.AbstractCollection;

public abstract class ImmutableCollection extends AbstractCollection {
    public transient ImmutableList cachedAsList;

    public int copyIntoArray(Object[] array) {
        return 0;
    }
}
