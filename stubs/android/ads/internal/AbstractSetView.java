// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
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
