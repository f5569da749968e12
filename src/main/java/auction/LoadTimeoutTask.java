/*
 * Timer task that, when it fires, logs the held d_2 object's i() value. It then passes m() a new
 * IronSourceError with code 608 and the message "load timed out".
 */
package auction;

import com.ironsource.mediationsdk.demandOnly.d_2;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.TimerTask;

public final class LoadTimeoutTask extends TimerTask {
    public d_2 demandOnly;

    public LoadTimeoutTask(d_2 demandOnly) {
        this.demandOnly = demandOnly;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        IronLog.INTERNAL.verbose("load timed out state=" + this.demandOnly.i());
        this.demandOnly.m(new IronSourceError(608, "load timed out"));
    }
}
