// Stand-in for Play Asset Delivery's binder-to-interface function (not served).
package yb;

import android.os.IBinder;

public interface AssetPackService {
    Object asAssetPackInterface(IBinder binder);
}
