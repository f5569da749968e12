// Stand-in for play-services-measurement's app-process state (not served).
package app.util;

public class ProcessState {
    public Object app;
    public Boolean isMainProcess;

    public void refreshVersion() {
    }
}
