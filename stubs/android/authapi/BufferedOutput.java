// Stand-in for a Firebase Auth internal, kept so the decompiled fragments compile.
package authapi;

import java.io.IOException;
import java.io.OutputStream;

public final class BufferedOutput {
    public int pending;

    public BufferedOutput(OutputStream out, int bufferSize) {
    }

    public void flush() throws IOException {
    }
}
