// Stand-in for a Google Mobile Ads internal (play-services-ads is not served).
package ads.internal;

public interface AdPlayer {
    void pause();
}
