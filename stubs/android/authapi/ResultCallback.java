// Stand-in for a Firebase Auth internal, kept so the decompiled fragments compile.
package authapi;

import android.os.RemoteException;
import results.CredentialResult;

public interface ResultCallback {
    void onResult(CredentialResult result) throws RemoteException;
}
