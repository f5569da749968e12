/*
 * Self-typed interface: bind takes a class and a consumer for it and returns T, allowing chained
 * calls.
 */
package binding;

import functions.Consumer;

public interface Binder<T extends Binder<T>> {
    <U> T bind(Class<U> cls, Consumer<? super U> consumer);
}
