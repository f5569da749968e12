// Stand-in for the Play Install Referrer service binder (not served): referrer details for a package.
package da;

import android.os.Bundle;
import android.os.RemoteException;

public interface l0_2 {
    Bundle n(Bundle request) throws RemoteException;
}
