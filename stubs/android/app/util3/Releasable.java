// Stand-in for a Google Mobile Ads resource that CryptoHelpers releases (not served).
package app.util3;

public interface Releasable {
    void zzq();
}
