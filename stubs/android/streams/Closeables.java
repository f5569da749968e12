// Stand-in for a bundled close-quietly helper.
package streams;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
