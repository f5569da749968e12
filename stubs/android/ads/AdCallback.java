// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): an ad load callback.
package ads;

public interface AdCallback {
    void onFailure(com.google.android.gms.ads.AdError error);
}
