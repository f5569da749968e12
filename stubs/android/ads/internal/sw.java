// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the mediation ad callback of an adapter.
package ads.internal;

public class sw {
    public final vu adapter;

    public sw(vu adapter) {
        this.adapter = adapter;
    }
}
