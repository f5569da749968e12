// Stand-in for a Google Mobile Ads internal (the direct executor; play-services-ads is not served).
package ads.internal;

public final class s40 {
    public static final java.util.concurrent.Executor f = Runnable::run;
}
