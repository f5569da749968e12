// Stand-in for a Google Mobile Ads internal (a listenable future; play-services-ads is not served).
package ads.internal;

public class at1 {
    public void zzc(Runnable listener, java.util.concurrent.Executor executor) {
        executor.execute(listener);
    }
}
