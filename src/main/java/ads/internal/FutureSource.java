/*
 * Supplies a ResultFuture for a response, or fails with LoadException.
 */
package ads.internal;

public interface FutureSource {
    ResultFuture getFutureResponse() throws LoadException;
}
