/*
 * Holds a user id and a sticker id as a mutable pair of strings; the constructor stores both in
 * the order user then sticker, and setters replace either without checks.
 */
package de.pelvolin.whatsapp.stickerpack.apiclasses;

public class FavPack {
    public String userId;
    public String stickerId;

    public FavPack(String userId, String stickerId) {
        this.userId = userId;
        this.stickerId = stickerId;
    }

    public String getStickerId() {
        return stickerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
