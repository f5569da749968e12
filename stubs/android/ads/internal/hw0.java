// Stand-in for a Google Mobile Ads internal (a GMS service client holder: lock, state, request id, client and result future; play-services-ads is not served).
package ads.internal;

public class hw0 {
    public final Object b = new Object();
    public int h = 1;
    public boolean c;
    public String g;
    public com.google.android.gms.common.internal.BaseGmsClient<?> f;
    public at1 a = new at1();
}
