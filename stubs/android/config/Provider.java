// Stand-in for a play-services-measurement flag supplier interface (not served).
package config;

public interface Provider {
    default Object get() {
        return null;
    }

    default Object getValue() {
        return null;
    }
}
