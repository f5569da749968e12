/*
 * Contract for mapping a stack trace array to a filtered array.
 */
package stacktrace;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTraceElements);
}
