// Stand-in for a play-services-measurement flag supplier interface (not served).
package config;

public interface Provider {
    Object get();
}
