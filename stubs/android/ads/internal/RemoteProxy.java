// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;

public abstract class RemoteProxy {
    public RemoteProxy(IBinder binder, String descriptor) {
    }

    public final Parcel obtainData() {
        return null;
    }

    public final Parcel transact(int code, Parcel data) {
        return null;
    }
}
