// Stand-in for a Firebase datatransport internal, kept so the decompiled fragments compile.
package runtime;

import android.content.Context;
import backend.Target;
import transport.TransportFactory;

public final class TransportRuntime {
    public static void initialize(Context context) {
    }

    public static TransportRuntime getInstance() {
        // Always null here; datatransport returns the initialized runtime.
        return null;
    }

    public TransportFactory newFactory(Target target) {
        return null;
    }
}
