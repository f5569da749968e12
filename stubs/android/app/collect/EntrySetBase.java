// Stand-in for an internal type of the Guava copy shaded into the bundled Google SDKs, kept only so the decompiled fragments compile.
package app.collect;

import java.util.AbstractSet;

public abstract class EntrySetBase extends AbstractSet {
    @Override
    public int size() {
        return 0;
    }
}
