// Stand-in for firebase-components' ComponentContainer (not served).
package inject;

public interface Container {
}
