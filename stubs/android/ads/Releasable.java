// Stand-in for a releasable resource of bundled ML Kit code (not served).
package ads;

public interface Releasable {
    void release();
}
