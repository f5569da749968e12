// Stand-in for a Google Mobile Ads internal (a posted callback; play-services-ads is not served).
package ads.internal;

public class xg_2 implements Runnable {
    public final Object owner;
    public final int type;

    public xg_2(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
    }
}
