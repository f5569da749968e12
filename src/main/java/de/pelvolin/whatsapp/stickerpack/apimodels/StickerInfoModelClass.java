package de.pelvolin.whatsapp.stickerpack.apimodels;

/** Answer of an upload: the new pack. */
public class StickerInfoModelClass {
    public boolean status;
    public DataGetSticker data;

    /**
     * Named isStatus, unlike getStatus on the other answers.
     */
    public boolean isStatus() {
        return status;
    }

    public DataGetSticker getData() {
        return data;
    }
}
