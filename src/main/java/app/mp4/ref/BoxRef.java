/*
 * Holds one Box reference in a final field that is fixed when the holder is constructed.
 */
package app.mp4.ref;

public final class BoxRef {
    public final Box box;

    public BoxRef(Box box) {
        this.box = box;
    }
}
