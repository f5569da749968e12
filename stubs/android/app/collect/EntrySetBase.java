// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package app.collect;

import java.util.AbstractSet;

public abstract class EntrySetBase extends AbstractSet {
    @Override
    public int size() {
        return 0;
    }
}
