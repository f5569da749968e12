// Stand-in for okio's SocketAsyncTimeout (private in the served okio): the timeout of a socket's streams.
package ei;

import java.net.Socket;

import okio.Timeout;

/**
 * Never closes the socket on timeout, unlike okio's.
 */
public final class SocketAsyncTimeout extends Timeout {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }
}
