// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a component.
package ads.internal;

public interface rt1 {
}
