// Stand-in for a bundled config value supplier (not served).
package ads;

public interface ConfigValue {
    Object get();
}
