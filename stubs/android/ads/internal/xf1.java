// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a function that may fail.
package ads.internal;

public interface xf1 {
    Object zza_6(Object input) throws vd1;
}
