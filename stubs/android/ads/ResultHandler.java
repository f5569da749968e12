// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a consumer of a result.
package ads;

public interface ResultHandler {
    void setResult(Object result);
}
