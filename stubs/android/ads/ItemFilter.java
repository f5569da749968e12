// Stand-in for a bundled list-item predicate (not served).
package ads;

public interface ItemFilter {
    boolean matches(Object item);
}
