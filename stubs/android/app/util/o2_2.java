// Stand-in for play-services-measurement's service hub (zzgd; not served): worker, log, preferences and
// identity parts, as k9's runnables reach them.
package app.util;

public class o2_2 {
    public final Worker worker = new Worker();
    public final Log log = new Log();
    public final Prefs prefs = new Prefs();
    public final Identity identity = new Identity();

    public static void g() {
    }

    public Worker r() {
        return worker;
    }

    public Log n() {
        return log;
    }

    public Prefs u() {
        return prefs;
    }

    public Identity w() {
        return identity;
    }

    public static class Worker {
        public void v() {
        }
    }

    public static class Log {
        public final Level D = new Level();
        public final Level I = new Level();
    }

    public static class Level {
        public void a(String message) {
            android.util.Log.w("FA", message);
        }

        public void b(String message, Object arg) {
            android.util.Log.w("FA", message + ": " + arg);
        }
    }

    public static class Prefs {
        public final Value D = new Value();
        public final Consent consent = new Consent();

        public Consent D() {
            return consent;
        }
    }

    public static class Consent {
        /**
         * Always false in this stub, whatever the consent type, so every consent check reads as
         * not granted; the library answers from the consent state it has stored.
         */
        public boolean f(la.f_2 type) {
            return false;
        }
    }

    public static class Value {
        public String value;

        public void b(String value) {
            this.value = value;
        }
    }

    public static class Identity {
        public String appInstanceId;

        public void I(String id) {
            appInstanceId = id;
        }
    }
}
