// Stand-in for play-services-measurement's service holder (not served): the parts DeferredLogTask reads.
package app.util;

import android.content.Context;

import java.util.Random;

public class AppContext {
    public Context context;
    public ProcessState processState;
    public AdIdCache adIdCache;
    public final Logger logger = new Logger();
    public final Utils utils = new Utils();

    public AdIdCache getAdIdCache() {
        return adIdCache;
    }

    public Logger getLogger() {
        return logger;
    }

    public Utils getUtils() {
        return utils;
    }

    public static class Logger {
        public final Level warning = new Level();
    }

    public static class Level {
        public void log(String message) {
            android.util.Log.w("FA", message);
        }
    }

    public static class Utils {
        public final Random random = new Random();

        public Random getRandom() {
            return random;
        }
    }
}
