/*
 * Provider whose get reads the ComponentModule's value field anew on every call.
 */
package ads.internal;

public final class ReferenceSupplier implements Provider {
    public final ComponentModule source;

    public ReferenceSupplier(ComponentModule module) {
        this.source = module;
    }

    @Override // ads.Provider
    public final Object get() {
        return this.source.value;
    }
}
