package model;

/**
 * One sticker file of a pack in the cache: its absolute path and its size in KB.
 */
public class StickerFile {
    public String path;
    /**
     * Kilobytes, not bytes: compare it only with limits given in KB.
     */
    public long size;

    public StickerFile(String path, long size) {
        this.path = path;
        this.size = size;
    }
}
