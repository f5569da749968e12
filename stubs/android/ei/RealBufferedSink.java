// Stand-in for okio's RealBufferedSink (Kotlin-internal in the served okio): a buffered sink over a sink.
package ei;

public final class RealBufferedSink implements BufferedSink {
    public final ColorAdapter sink;

    public RealBufferedSink(ColorAdapter sink) {
        this.sink = sink;
    }
}
