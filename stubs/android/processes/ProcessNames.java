// Stand-in for play-services-measurement's process-name helper (not served).
package processes;

import android.app.Application;

public final class ProcessNames {
    public static String currentProcessName() {
        return Application.getProcessName();
    }
}
