// Stand-in for play-services-measurement's log (not served): the owner of a DeferredLogTask.
package app.util;

public class LogContext {
    public Object app;
    public char processTag;
    public long versionCode = -1;

    public String getLogTag() {
        return "FA";
    }

    public static String formatMessage(boolean debug, String message, Object arg1, Object arg2, Object arg3) {
        StringBuilder b = new StringBuilder(message == null ? "" : message);
        for (Object arg : new Object[]{arg1, arg2, arg3}) {
            if (arg != null) {
                b.append(", ").append(arg);
            }
        }
        return b.toString();
    }
}
