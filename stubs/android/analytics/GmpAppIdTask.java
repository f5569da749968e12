// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package analytics;

public final class GmpAppIdTask {
    public GmpAppIdTask(MeasurementClient client, BlockingResult result) {
    }
}
