package fg;

/**
 * One folder of a user's likes: its type ("Liked Pack", "Liked Static Sticker" or "Liked Animated
 * Sticker"), a cover image URL (null for none) and the user whose likes it holds.
 */
public class LikedPack {
    public String type, imageUrl, userId;

    /**
     * Three Strings in the order type, imageUrl, userId; swapped arguments compile unnoticed.
     */
    public LikedPack(String type, String imageUrl, String userId) {
        this.type = type;
        this.imageUrl = imageUrl;
        this.userId = userId;
    }
}
