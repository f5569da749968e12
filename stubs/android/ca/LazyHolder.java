// Stand-in for a bundled lazy value holder (not served).
package ca;

public class LazyHolder {
    public Object value;
}
