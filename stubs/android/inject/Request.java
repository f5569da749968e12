// Stand-in for firebase-components' ComponentContainer lookup (not served): an instance by type.
package inject;

public interface Request extends Container {
    <T> T get(Class<T> type);
}
