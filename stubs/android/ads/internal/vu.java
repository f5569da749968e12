// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a mediation adapter.
package ads.internal;

public interface vu {
}
