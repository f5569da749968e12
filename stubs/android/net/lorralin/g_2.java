// Stand-in for OkHttp 4's "onSettings" task as FlowControlSettingsTask names it: tells the connection's listener
// about the new peer settings (there is none here).
package net.lorralin;

import kotlin.jvm.internal.Ref;
import okhttp3.internal.concurrent.Task;

public class g_2 extends Task {
    public final f_2.e reader;
    public final Ref.ObjectRef<u_2> settings;

    public g_2(String name, f_2.e reader, Ref.ObjectRef<u_2> settings) {
        super(name, true);
        this.reader = reader;
        this.settings = settings;
    }

    @Override
    public long runOnce() {
        // Tells no listener, unlike OkHttp's task, which passes the settings on.
        return -1L;
    }
}
