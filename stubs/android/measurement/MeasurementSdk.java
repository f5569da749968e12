// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package measurement;

import analytics.MeasurementClient;
import android.os.Bundle;

public final class MeasurementSdk {
    public MeasurementClient client;

    public void logEvent(String origin, String name, Bundle params) {
    }
}
