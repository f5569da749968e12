// Stand-in for a releaser interface MiscUtils implements (bundled ML Kit code; not served).
package ads;

public interface ObjectReleaser {
    void releaseObject(Object obj);
}
