// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a task over an object.
package xd;

public class c_2 {
    public c_2(Object target, int kind) {
    }
}
