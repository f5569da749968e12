// Stand-in for a Firebase Auth internal, kept so the decompiled fragments compile.
package authapi;

import java.io.IOException;

public interface Payload {
    int size();

    void writeTo(BufferedOutput output) throws IOException;
}
