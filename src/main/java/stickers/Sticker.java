package stickers;

import java.util.List;

/** One sticker of a pack saved for WhatsApp: its file name in the pack's folder and its emojis. */
public class Sticker {
    /**
     * A bare name inside the pack's folder, not a full path.
     */
    public String imageFileName;
    public List<String> emojis;

    public Sticker(String imageFileName, List<String> emojis) {
        this.imageFileName = imageFileName;
        this.emojis = emojis;
    }
}
