// Stand-in for a component type looked up through firebase-components (not served).
package components;

public class Component {
}
