/*
 * Each get call builds a new object chosen by kind. Kind 0 wraps the set from the source provider
 * in a SetHolder. Any other kind builds a Factory over the shared Defaults context.
 */
package ads.internal;

import java.util.Set;

public final class LazyProvider implements Provider {
    public final int kind;
    public final ProviderHolder source;

    public LazyProvider(ProviderHolder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Only kind 0 reads source, and it needs source to be a SetProvider or the cast fails.
        switch (kind) {
            case 0:

        Set set = ((SetProvider) source).get();
                return new SetHolder(set);
            default:
                Context2 context = Defaults.INSTANCE;
                k0.Holder.checkNotNull(context);
                return new Factory(context);
        }
    }
}
