// Stand-in for okio's RealBufferedSource (Kotlin-internal in the served okio): a buffered source over a source.
package ei;

public final class RealBufferedSource implements BufferedSource {
    public final ByteSource source;

    public RealBufferedSource(ByteSource source) {
        this.source = source;
    }
}
