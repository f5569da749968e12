// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import android.os.IBinder;

public final class H5AdsManagerProxy implements H5AdsManager {
    public H5AdsManagerProxy(IBinder binder) {
    }
}
