// Stand-in for play-services-measurement's deferred deep link flag (not served).
package app.util;

public class DeepLinkConfig extends Config {
    public static DeepLinkConfig b;
    public static LogEvent logEvent;
}
