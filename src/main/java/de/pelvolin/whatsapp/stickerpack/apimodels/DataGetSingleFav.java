/*
 * Describes one favourited sticker: the same pack and sticker fields as StickerInfo plus a
 * favouriteId. The constructor takes favouriteId first although the field is declared near the
 * end, then the StickerInfo values in their usual order.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

public class DataGetSingleFav {

    public String stickerpackid;
    public String stickerid;
    public String stickerpackuserid;
    public String stickerurl;
    public String stickerpackname;
    /**
     * animated is text, as in StickerInfo, not a boolean.
     */
    public String animated;
    /**
     * favouriteId is read and written through getId and setId rather than accessors named after
     * the field.
     */
    public String favouriteId;
    public int views;

    /**
     * The first seven parameters are Strings, so misplacing favouriteId among them still compiles;
     * only views, last, has a different type.
     */
    public DataGetSingleFav(String favouriteId, String stickerpackid, String stickerid, String stickerpackuserid, String stickerurl, String stickerpackname, String animated, int views) {
        this.favouriteId = favouriteId;
        this.stickerpackid = stickerpackid;
        this.stickerid = stickerid;
        this.stickerpackuserid = stickerpackuserid;
        this.stickerurl = stickerurl;
        this.stickerpackname = stickerpackname;
        this.animated = animated;
        this.views = views;
    }

    public String getAnimated() {
        return animated;
    }

    public String getId() {
        return favouriteId;
    }

    public String getStickerid() {
        return stickerid;
    }

    public String getStickerpackid() {
        return stickerpackid;
    }

    public String getStickerpackname() {
        return stickerpackname;
    }

    public String getStickerpackuserid() {
        return stickerpackuserid;
    }

    public String getStickerurl() {
        return stickerurl;
    }

    /**
     * views is an int with no range check in either accessor.
     */
    public int getViews() {
        return views;
    }

    public void setAnimated(String animated) {
        this.animated = animated;
    }

    public void setId(String favouriteId) {
        this.favouriteId = favouriteId;
    }

    public void setStickerid(String stickerid) {
        this.stickerid = stickerid;
    }

    public void setStickerpackid(String stickerpackid) {
        this.stickerpackid = stickerpackid;
    }

    public void setStickerpackname(String stickerpackname) {
        this.stickerpackname = stickerpackname;
    }

    public void setStickerpackuserid(String stickerpackuserid) {
        this.stickerpackuserid = stickerpackuserid;
    }

    public void setStickerurl(String stickerurl) {
        this.stickerurl = stickerurl;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
