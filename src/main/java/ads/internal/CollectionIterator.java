/*
 * Iterates a TrackedCollection's backing collection while keeping the owner's bookkeeping
 * consistent. Reads go through the iterator captured at construction, and removals also update the
 * parent's total size and let the owner drop itself when it becomes empty.
 */
package ads.internal;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class CollectionIterator implements Iterator {

    public final TrackedCollection owner;
    public final Collection collection;
    public final Iterator iterator;

    public CollectionIterator(TrackedCollection owner) {
        this.owner = owner;
        this.collection = owner.delegate;
        // Lists get a listIterator; the second constructor takes an iterator chosen by the caller.
        this.iterator =
                collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public CollectionIterator(TrackedCollection owner, Iterator iterator) {
        this.owner = owner;
        this.collection = owner.delegate;
        this.iterator = iterator;
    }

    // Fails once the owner has switched to another backing collection.
    final void checkForComodification() {
        // The owner is refreshed first so that a delegate swapped since construction is detected
        // by the identity check below.
        owner.refresh();
        if (owner.delegate != collection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        checkForComodification();
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        checkForComodification();
        return iterator.next();
    }

    @Override
    public final void remove() {
        // Removal skips the comodification check, and the parent's total is decremented to match
        // the removed element.
        iterator.remove();
        owner.parent.totalSize--;
        owner.removeIfEmpty();
    }
}
