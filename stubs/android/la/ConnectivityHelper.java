// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package la;

public final class ConnectivityHelper {
    public Object app;

    public void checkThread() {
    }

    public void checkInitialized() {
    }
}
