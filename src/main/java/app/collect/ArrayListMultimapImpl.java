/*
 * A list multimap whose values for each key are kept in an ArrayList of initial capacity 3.
 */
package app.collect;

import java.util.ArrayList;
import java.util.Collection;

public final class ArrayListMultimapImpl extends MultimapBase {
    public ArrayListMultimapImpl() {
        super(new HashMapSupplier());
    }

    @Override
    public final Collection createCollection() {
        return new ArrayList(3);
    }
}
