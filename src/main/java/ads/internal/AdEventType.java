package ads.internal;

/**
 * Lifecycle events of a single ad load, in request order.
 */
public enum AdEventType {

    /** The ad was requested */
    AD_REQUESTED,
    /** The ad was loaded successfully. */
    AD_LOADED,
    /** A request to load an ad failed. */
    AD_LOAD_FAILED,
}
