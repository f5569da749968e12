// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): an ad event listener.
package ads;

public interface AdEventListener {
    void onEvent();
}
