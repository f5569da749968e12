/*
 * Runnable that drives the held d_2 and k_2 objects in a fixed order. It calls l on the d_2 with
 * 83500 and no payload, logs the k_2's j() string, and calls l with 83510 and that string under
 * "ext1". Finally it passes the application context, the k_2 and the d_2 to a() on the d_2's r
 * field.
 */
package auction;

import android.content.Context;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.demandOnly.d_2;
import com.ironsource.mediationsdk.k_2;
import com.ironsource.mediationsdk.logger.IronLog;

public final class AuctionRunnable implements Runnable {
    public k_2 auction;
    public d_2 demandOnly;

    @Override // java.lang.Runnable
    public final void run() {
        this.demandOnly.l(83500, (Object[][]) null);
        IronLog.INTERNAL.verbose("auction waterfallString = " + this.auction.j());
        // j() is read a second time here for the payload instead of reusing the logged value.
        this.demandOnly.l(83510, new Object[][]{new Object[]{"ext1", this.auction.j()}});
        this.demandOnly.r.a(ContextProvider.getInstance().getApplicationContext(), this.auction, this.demandOnly);
    }

    public AuctionRunnable(d_2 demandOnly, k_2 auction) {
        this.demandOnly = demandOnly;
        this.auction = auction;
    }
}
