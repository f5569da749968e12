// Stand-in for a bundled in-memory cache (not served).
package ca;

public class SimpleCache extends java.util.HashMap<Object, Object> {
}
