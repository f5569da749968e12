package app.collect;

/**
 * A final class whose only members are overrides of equals and hashCode.
 */
public final class EqualityStubC {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
