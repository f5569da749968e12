// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;

public abstract class BaseProxy {
    public BaseProxy(IBinder binder, String descriptor) {
    }

    public final Parcel obtainData() {
        return null;
    }

    public final Parcel transactAndRead(int code, Parcel data) {
        return null;
    }
}
