/*
 * Plain holder of one sticker's pack id, sticker id, pack owner id, file URL, animated flag and
 * view count, each read through a getter, with no setters.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

/** A single sticker as uploaded with StickerInfo, with its view count. */
public class TrendingGetSticker {
    public String stickerpackid;
    public String stickerid;
    public String stickerpackuserid;
    public String stickerurl;
    /**
     * animated is kept as text rather than a boolean, so callers have to compare strings.
     */
    public String animated;
    public int views;

    public String getStickerpackid() {
        return stickerpackid;
    }

    public String getStickerid() {
        return stickerid;
    }

    public String getStickerpackuserid() {
        return stickerpackuserid;
    }

    public String getStickerurl() {
        return stickerurl;
    }

    public String getAnimated() {
        return animated;
    }

    public int getViews() {
        return views;
    }
}
