// Stand-in for a Google Mobile Ads listener (not served) that hears a name/value pair.
package ads.internal;

public class q50 implements j50 {
    public void e(String name, String value) {
    }
}
