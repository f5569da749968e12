// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package la;

public final class Logger2 {
    public void log(String message) {
    }

    public void log(String message, Object arg) {
    }
}
