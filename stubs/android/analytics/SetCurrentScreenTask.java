// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package analytics;

import android.app.Activity;

public final class SetCurrentScreenTask {
    public SetCurrentScreenTask(MeasurementClient client, Activity activity, String screenName, String screenClass) {
    }
}
