/*
 * Plain mutable holder pairing an index and a count with a path string.
 */
package app.sticker;

public final class StickerMeta {
    public int index;
    public int count;
    public String path;

    public StickerMeta(int index, int count, String path) {
        this.index = index;
        this.count = count;
        this.path = path;
    }
}
