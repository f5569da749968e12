// Stand-in for OkHttp 4's internal Http2Connection under the name net/lorralin uses (f_2), with the members
// its settings task reads: name d, open streams c, peer settings P, settings queue H and writer V. e is the
// reader, whose outer connection Kotlin reaches as this$0.
package net.lorralin;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class f_2 {
    public String d = "";
    public final Map<Integer, q_2> c = new LinkedHashMap<>();
    public u_2 P = new u_2();
    public final Queue H = new Queue();
    public final Writer V = new Writer();

    /** Fails the connection: its streams are dropped. */
    public static void a(f_2 connection, IOException e) {
        connection.c.clear();
    }

    public static final class e {
        public f_2 this$0;
    }

    public static final class Queue {
        public void c(uh.a_2 task, long delayNanos) {
            task.a();
        }
    }

    public static final class Writer {
        public u_2 acknowledged;

        public void a(u_2 peerSettings) throws IOException {
            acknowledged = peerSettings;
        }
    }
}
