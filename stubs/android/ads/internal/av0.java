// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): an ad with its event sink c.
package ads.internal;

public class av0 {
    public final Events c = new Events();

    public static class Events {
        public void b(String event) {
        }
    }
}
