// Stand-in for Play Asset Delivery's IAssetModuleService binder interface (not served).
package yb;

import android.os.IInterface;

public interface AssetModuleService extends IInterface {
}
