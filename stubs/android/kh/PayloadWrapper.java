// Stand-in for kotlinx.coroutines' internal IncompleteStateBox (Kotlin-internal, not public API): a boxed state.
package kh;

public final class PayloadWrapper {
    public final Payload a;

    public PayloadWrapper(Payload state) {
        this.a = state;
    }
}
