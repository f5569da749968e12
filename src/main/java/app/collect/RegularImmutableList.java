/*
 * An immutable list over an array whose first size slots are its elements. EMPTY is a shared
 * instance with no elements.
 */
package app.collect;

import util.InAppReviewManager;
import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int size;

    public RegularImmutableList(Object[] objArr, int i) {
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // Copies to the start of objArr, which needs at least size slots, or System.arraycopy
        // throws.
        System.arraycopy(this.elements, 0, objArr, 0, this.size);
        return this.size;
    }

    @Override
    public final int internalLength() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final Object get(int i) {
        // With a 5-slot array and size 3, index 3 is rejected even though that slot exists.
        InAppReviewManager.checkElementIndex(i, this.size);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
