// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package analytics;

public final class CurrentScreenNameTask {
    public CurrentScreenNameTask(MeasurementClient client, BlockingResult result) {
    }
}
