// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package app.collect;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ImmutableList extends ImmutableCollection {
    public abstract Object get(int index);

    /**
     * Null here, so iterator() gives null; Guava's never does.
     */
    public ListIterator listIterator(int index) {
        return null;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    public int internalLength() {
        return 0;
    }

    public int internalArrayStart() {
        return 0;
    }

    public Object[] internalArray() {
        return null;
    }
}
