/*
 * Cache error type that passes its message to BaseCacheException.
 */
package gc;

public final class CacheException extends BaseCacheException {
  public CacheException(String message) {
    super(message);
  }
}
