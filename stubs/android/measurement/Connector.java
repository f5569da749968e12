// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package measurement;

import android.content.Context;
import diagnostics.Logger2;
import sizing.AdSize;

public interface Connector {
    AdSize getAdSize();

    Context getContext();

    AdSettings getSettings();

    RequestHandler getRequestHandler();

    Logger2 getDelegate();
}
