// Stand-in for a Google Mobile Ads internal (play-services-ads is not served).
package ads.internal;

public interface CallbackAction {
    void apply(Object callbacks);
}
