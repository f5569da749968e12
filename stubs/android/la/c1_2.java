// Stand-in for play-services-measurement's IMeasurementService binder (not served): the app instance id call.
package la;

import android.os.RemoteException;

import app.util.p5_2;

public interface c1_2 {
    String k1(p5_2 metadata) throws RemoteException;
}
