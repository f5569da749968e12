/*
 * Declares a collection that can also give its contents as a Set through asSet.
 */
package app.collect;

import java.util.Collection;
import java.util.Set;

public abstract interface EntrySetCollection extends Collection {

    public abstract Set asSet();

}
