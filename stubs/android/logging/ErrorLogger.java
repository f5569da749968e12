// Stand-in for a Firebase Auth internal, kept so the decompiled fragments compile.
package logging;

public interface ErrorLogger {
    void logError(String message, Exception error);
}
