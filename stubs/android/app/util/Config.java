// Stand-in for a play-services-measurement config flag holder (not served).
package app.util;

public class Config {
    public static DeepLinkConfig instance;
}
