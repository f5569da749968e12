// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a tracker of failed tasks.
package ads.internal;

public interface dh1 {
    void a(zg1 task);
}
