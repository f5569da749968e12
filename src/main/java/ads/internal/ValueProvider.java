/*
 * Exposes a ValueHolder's value field through ValueSource, reading it afresh on each getValue
 * call.
 */
package ads.internal;

public final class ValueProvider implements ValueSource {
    public final ValueHolder owner;

    public ValueProvider(ValueHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object getValue() {
        return this.owner.value;
    }
}
