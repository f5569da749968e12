// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

public final class Log2 {
    public static void info(String message) {
    }

    public static void warn(String message) {
    }

    public static void error(String message, Throwable error) {
    }
}
