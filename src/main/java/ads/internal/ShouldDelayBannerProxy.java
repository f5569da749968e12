/*
 * Calling side of a binder interface that asks whether banner rendering should be delayed.
 * shouldDelay writes the wrapped object into data, sends transaction code 2 and reads the answer
 * back from the reply.
 */
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class ShouldDelayBannerProxy extends RemoteProxy implements DelayBannerListener {
    public ShouldDelayBannerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    }

    @Override // ads.DelayBannerListener
    public final boolean shouldDelay(com.google.android.gms.dynamic.IObjectWrapper remoteObject) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, remoteObject);
        Parcel reply = transact(2, data);
        // Any nonzero int counts as true, and the value is read before the reply is recycled.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }
}
