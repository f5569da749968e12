// Stand-in for a Google Mobile Ads internal (a failure reporter; play-services-ads is not served).
package ads.internal;

public class qj1 {
    public Reporter c = new Reporter();

    public static class Reporter {
        public void c(int event, long duration, Exception exception) {
        }
    }
}
