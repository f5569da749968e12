// Stand-in for okio's OutputStreamSink (private in the served okio): a sink writing to an OutputStream.
package ei;

import java.io.OutputStream;

import okio.Timeout;

public final class OutputStreamSink implements ColorAdapter {
    public final OutputStream out;
    public final Timeout timeout;

    public OutputStreamSink(OutputStream out, Timeout timeout) {
        this.out = out;
        this.timeout = timeout;
    }
}
