// Stand-in for a play-services-measurement config flag (not served).
package app.util;

public class LogEvent {
}
