// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import android.os.RemoteException;

public final class ClientWrapper {
    public boolean enabled;
    public Logger logger;

    public interface Logger {
        void setEventCode(int eventCode);

        void setFlags(int flags);

        void setPayload(byte[] payload);

        void log() throws RemoteException;

        void dispatch() throws RemoteException;
    }
}
