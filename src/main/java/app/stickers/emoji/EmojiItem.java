package app.stickers.emoji;

/**
 * One emoji picture of the "emoji" assets folder; folderPath + fileName is its asset path.
 */
public class EmojiItem {
    /**
     * The asset path is this prefix plus fileName, e.g. "emoji/" + "a.png".
     */
    public String folderPath = "emoji/";
    public String fileName;

    public EmojiItem(String fileName) {
        this.fileName = fileName;
    }
}
