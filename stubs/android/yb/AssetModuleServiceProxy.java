// Stand-in for Play Asset Delivery's IAssetModuleService proxy (not served): wraps the remote binder.
package yb;

import android.os.IBinder;

public class AssetModuleServiceProxy implements AssetModuleService {
    private final IBinder remote;

    public AssetModuleServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
