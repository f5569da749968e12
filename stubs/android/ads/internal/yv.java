// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the mediation callback binder.
package ads.internal;

import android.os.RemoteException;

public interface yv {
    void zzf(Object error) throws RemoteException;

    void a(String message) throws RemoteException;

    void x0(ov ad) throws RemoteException;
}
