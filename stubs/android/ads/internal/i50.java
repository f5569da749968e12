// Stand-in for a Google Mobile Ads object (not served) holding an optional listener.
package ads.internal;

public class i50 {
    public j50 M;
}
