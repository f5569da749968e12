/*
 * Provider that returns the ComponentState held in an ObjectHolder, cast and null-checked on each
 * call. getValue and get do the same work and differ only in their declared return type.
 */
package ads.internal;

import util.NullChecks;

public final class WrappedSupplier implements Provider {
    public final ObjectHolder holder;

    public WrappedSupplier(ObjectHolder objectHolder) {
        this.holder = objectHolder;
    }

    public final ComponentState getValue() {
        ComponentState state = (ComponentState) this.holder.value;
        NullChecks.checkNotNull(state);
        return state;
    }

    @Override // ads.Provider
    public final Object get() {
        ComponentState state = (ComponentState) this.holder.value;
        NullChecks.checkNotNull(state);
        return state;
    }
}
