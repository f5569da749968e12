// Stand-in for a Google Mobile Ads listener interface (not served).
package ads.internal;

public interface j50 {
}
