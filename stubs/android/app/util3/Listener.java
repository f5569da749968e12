// Stand-in for a bundled supplier interface CryptoHelpers implements (role not known): makes a new deque.
package app.util3;

public interface Listener {
    Object createDeque();
}
