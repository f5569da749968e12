// Stand-in for an internal type of the Guava copy shaded into the bundled Google SDKs, kept only so the decompiled fragments compile.
package ads.internal;

import java.util.AbstractSet;
import java.util.Iterator;

public abstract class AbstractSetView extends AbstractSet {
    public AbstractSetView(int kind) {
    }

    @Override
    public Iterator iterator() {
        return null;
    }
}
