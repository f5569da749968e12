// Stand-in for okio's AsyncTimeout sink wrapper (anonymous in the served okio): a socket sink under its timeout.
package ei;

public final class SocketSink implements ColorAdapter {
    public final SocketAsyncTimeout timeout;
    public final ColorAdapter sink;

    public SocketSink(SocketAsyncTimeout timeout, ColorAdapter sink) {
        this.timeout = timeout;
        this.sink = sink;
    }
}
