// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package la;

import android.content.Context;

public final class AppContext {
    public Context context;
    public Object clock;
    public Config config;

    public static void ensureInitialized(Object component) {
    }

    public AdIdCache getAdIdCache() {
        return null;
    }

    public Loggers getLogger() {
        return null;
    }

    public Scheduler getScheduler() {
        return null;
    }

    public AppInfo getAppInfo() {
        return null;
    }

    public ConnectivityHelper getConnectivityHelper() {
        return null;
    }

    public LinkUrlBuilder getLinkUrlBuilder() {
        return null;
    }

    public static final class Config {
        public long getLong(String packageName, Object flag) {
            return 0;
        }

        public Boolean getBoolean(String key) {
            return null;
        }

        public String getString(String key) {
            return null;
        }

        public void checkLoaded() {
        }
    }

    public static final class Loggers {
        public Logger2 error;
        public Logger2 warn;
        public Logger2 debug;
    }

    public static final class Scheduler {
        public void checkThread() {
        }

        public void post(Object task) {
        }
    }

    public static final class AppInfo {
        public Object app;

        public String getPackageName() {
            return null;
        }
    }
}
