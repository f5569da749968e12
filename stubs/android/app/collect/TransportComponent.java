// Stand-in for an ML Kit internal, kept so the decompiled fragments compile.
package app.collect;

import android.content.Context;
import common.Dependency;

public final class TransportComponent {
    public static final Object KEY = null;

    public TransportComponent(Context context, Dependency dependency, TransportBuilder builder, String name) {
    }
}
