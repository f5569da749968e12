// Stand-in for firebase-components' ComponentFactory as MiscUtils names it (not served).
package components;

public interface Injectable {
    Object startReferenceCleaner(Request request);
}
