// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import android.os.IInterface;

public interface H5AdsCallback extends IInterface {
}
