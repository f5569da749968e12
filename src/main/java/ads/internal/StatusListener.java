/*
 * Receives start, error, pause and finish events for a StatusSession.
 */
package ads.internal;

public interface StatusListener {
    void onStarted(StatusSession status);
    void onError(StatusSession status, Throwable error);
    void onPaused(StatusSession status);
    void onFinished(StatusSession status);
}
