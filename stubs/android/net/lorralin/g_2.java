// Stand-in for the task OkHttp 4's Http2Connection queues to tell its listener of new peer settings, under
// the name net/lorralin uses (g_2). This connection has no listener, so the task has nothing to tell.
package net.lorralin;

import ch.n_2;

public final class g_2 extends uh.a_2 {
    public final f_2.e reader;
    public final n_2<u_2> settings;

    public g_2(String name, f_2.e reader, n_2<u_2> settings) {
        super(name, true);
        this.reader = reader;
        this.settings = settings;
    }

    @Override
    public long a() {
        return -1L;
    }
}
