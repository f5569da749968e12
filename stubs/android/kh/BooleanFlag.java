// Stand-in for kotlinx.coroutines' internal Empty job state (Kotlin-internal, not public API): active or not.
package kh;

public final class BooleanFlag {
    public final boolean isActive;

    public BooleanFlag(boolean isActive) {
        this.isActive = isActive;
    }
}
