// Stand-in for okio's InputStreamSource (private in the served okio): a source reading from an InputStream.
package ei;

import java.io.InputStream;

import okio.Timeout;

public final class InputStreamSource implements ByteSource {
    public final InputStream in;
    public final Timeout timeout;

    public InputStreamSource(InputStream in, Timeout timeout) {
        this.in = in;
        this.timeout = timeout;
    }
}
