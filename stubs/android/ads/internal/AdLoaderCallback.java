// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import android.os.RemoteException;

public interface AdLoaderCallback {
    void onLoaded() throws RemoteException;

    void onError(String message) throws RemoteException;

    void onLoadFailed(Object error) throws RemoteException;
}
