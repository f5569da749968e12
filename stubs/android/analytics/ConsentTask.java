// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package analytics;

import android.os.Bundle;

public final class ConsentTask {
    public ConsentTask(MeasurementClient client, Bundle consent, int kind) {
    }
}
