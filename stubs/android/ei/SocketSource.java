// Stand-in for okio's AsyncTimeout source wrapper (anonymous in the served okio): a socket source under its timeout.
package ei;

public final class SocketSource implements ByteSource {
    public final SocketAsyncTimeout timeout;
    public final ByteSource source;

    public SocketSource(SocketAsyncTimeout timeout, ByteSource source) {
        this.timeout = timeout;
        this.source = source;
    }
}
