// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a task that can fail.
package ads.internal;

public interface zg1 {
    void d(Throwable error);

    void zzf(boolean done);
}
