// Stand-in for a Google Mobile Ads resource releaser interface (not served).
package ads.internal;

public interface KeyManager {
    void releaseResource(Object obj);
}
