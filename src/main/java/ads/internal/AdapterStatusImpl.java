/*
 * Immutable holder for an adapter's initialization status. The constructor stores the state,
 * description and latency in public final fields, and each AdapterStatus getter returns its field
 * unchanged, with no validation or default for null values.
 */
package ads.internal;

import com.google.android.gms.ads.initialization.AdapterStatus;

public final class AdapterStatusImpl implements AdapterStatus {
    public final String description;
    public final AdapterStatus.State state;
    public final int latency;

    public AdapterStatusImpl(State state, String description, int latency) {
        this.state = state;
        this.description = description;
        this.latency = latency;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final State getInitializationState() {
        return this.state;
    }

    @Override
    public final int getLatency() {
        return this.latency;
    }
}
