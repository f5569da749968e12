// Stand-in for an ML Kit internal, kept so the decompiled fragments compile.
package app.collect;

import android.content.Context;

public final class TransportBuilder {
    public TransportBuilder(Context context, TransportContext transportContext) {
    }
}
