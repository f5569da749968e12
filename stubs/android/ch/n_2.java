// Stand-in for Kotlin's Ref.ObjectRef under the name net/lorralin uses (ch.n_2): one mutable slot, a.
package ch;

public final class n_2<T> {
    public T a;
}
