// Stand-in for the lost base class of gc.CacheException: a checked exception with a message.
package gc;

public class BaseCacheException extends Exception {
    public BaseCacheException(String message) {
        super(message);
    }
}
