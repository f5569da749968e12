// Stand-in for a play-services-measurement config flag holder (not served).
package config;

public class DeepLinkConfig extends Config {
    public static final DeepLinkConfig INSTANCE = new DeepLinkConfig();
    public static final DeepLinkConfig instance = INSTANCE, config = INSTANCE, current = INSTANCE;
}
