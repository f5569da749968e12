/*
 * Binder client for a remote H5 ads manager creator. It marshals the context, the adapter creator,
 * an integer and the callback, runs transaction code 1, and turns the returned binder into an
 * H5AdsManager.
 */
package ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ManagerCreatorProxy extends BaseProxy implements H5AdsManagerCreator {
    public ManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.h5.client.IH5AdsManagerCreator");
    }

    @Override
    public final H5AdsManager createAdsManager(com.google.android.gms.dynamic.IObjectWrapper context, AdapterCreator adapterCreator, H5AdsCallback callback) {
        Parcel data = this.obtainData();
        ParcelUtil.writeInterface(data, context);
        ParcelUtil.writeInterface(data, adapterCreator);
        // Arguments are written in a fixed order that the remote side reads back in that same
        // order, so inserting or moving a write breaks the call.
        data.writeInt(231700000);
        ParcelUtil.writeInterface(data, callback);
        Parcel reply = this.transactAndRead(1, data);
        IBinder binder = reply.readStrongBinder();
        H5AdsManager manager;
        // A null binder in the reply yields a null manager.
        if (binder == null) {
            manager = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
            // A binder from this process returns its local object directly; otherwise a proxy
            // wraps the remote binder.
            if (local instanceof H5AdsManager) {
                manager = (H5AdsManager) local;
            } else {
                manager = new H5AdsManagerProxy(binder);
            }
        }

        reply.recycle();
        return manager;
    }
}
