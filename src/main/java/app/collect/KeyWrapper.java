/*
 * Declares a final class that overrides only equals and hashCode from Object.
 */
package app.collect;

public final class KeyWrapper {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
