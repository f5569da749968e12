// Stand-in for an internal type of the ML Kit common SDK, kept only so the decompiled fragments compile.
package app.collect;

import android.content.Context;

public final class TransportBuilder {
    public TransportBuilder(Context context, TransportContext transportContext) {
    }
}
