// Stand-in for firebase-components' ComponentFactory (not served): builds a component from the container.
package inject;

public interface Injectable {
    Object create(Container container);
}
