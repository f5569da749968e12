// Stand-in for OkHttp 4's Http2Connection as FlowControlSettingsTask names it (its members are internal or
// private in the served OkHttp): name, streams, peer settings, writer and settings queue.
package net.lorralin;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.internal.concurrent.Task;

public class f_2 {
    public String d = "";
    public final Map<Integer, q_2> c = new LinkedHashMap<>();
    public u_2 P = new u_2();
    public final Writer V = new Writer();
    public final Queue H = new Queue();
    public IOException failure;

    public static void a(f_2 connection, IOException e) {
        connection.failure = e;
    }

    public static class Writer {
        public u_2 peerSettings;

        public synchronized void a(u_2 settings) throws IOException {
            peerSettings = settings;
        }
    }

    public static class Queue {
        /**
         * Runs the task at once and ignores the delay, unlike OkHttp's TaskQueue, which schedules
         * it.
         */
        public void c(Task task, long delayNanos) {
            task.runOnce();
        }
    }

    // The connection's reader, with its owner in a field named as the compiled inner class names it.
    public static class e {
        public final f_2 this$0;

        public e(f_2 connection) {
            this.this$0 = connection;
        }
    }
}
