package de.pelvolin.whatsapp.stickerpack.apimodels;

import java.io.Serializable;

/** One sticker of a pack; stickerUrl is a file name under the backend's stickers/ folder. */
public class StickerList implements Serializable {
    /**
     * Serializable rather than Parcelable: DataGetSticker's writeList serializes each element, so
     * field changes alter that form.
     */
    public String stickerId;
    public String stickerUrl;
    public String userId;
    /**
     * An int that defaults to 0 when nothing sets it.
     */
    public int stickerViewsCount;

    public String getStickerId() {
        return stickerId;
    }

    public String getStickerUrl() {
        return stickerUrl;
    }

    public String getUserId() {
        return userId;
    }

    public int getStickerViewsCount() {
        return stickerViewsCount;
    }
}
