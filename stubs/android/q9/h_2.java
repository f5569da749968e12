// Stand-in for an SDK I/O helper (not served): closes quietly.
package q9;

import java.io.Closeable;
import java.io.IOException;

public final class h_2 {
    public static void a(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
