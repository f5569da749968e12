// Stand-in for firebase-encoders' ObjectEncoder (not served), the type binding.Binder registers.
package functions;

public interface Consumer<T> {
}
