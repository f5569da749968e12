// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package analytics;

public final class MeasurementClient {
    public String appId;

    public void enqueue(Object task) {
    }

    public long currentTimeMillis() {
        return 0;
    }
}
