package model;

/**
 * One saved Telegram pack, read from its folder name "<name>&<title>&<animated>&<count>".
 */
public class StickerPackInfo {
    /**
     * animated stays the text taken from the folder name, not a boolean.
     */
    public String path, name, title, animated;
    public int stickerCount;

    public StickerPackInfo(String path, String name, String title, String animated, int stickerCount) {
        this.path = path;
        this.name = name;
        this.title = title;
        this.animated = animated;
        this.stickerCount = stickerCount;
    }
}
