/*
 * Describes one sticker with its pack: pack id, sticker id, the pack's user id, sticker URL, pack
 * name, an animated marker and a view count. The constructor takes all seven in field order and
 * the accessors read or replace them with no validation, so any value, null included, is kept as
 * given.
 */
package de.pelvolin.whatsapp.stickerpack.apiclasses;

public class StickerInfo {

    public String stickerpackid;
    public String stickerid;
    public String stickerpackuserid;
    public String stickerurl;
    public String stickerpackname;
    /**
     * animated is a String rather than a boolean, so callers compare its text instead of testing a
     * flag.
     */
    public String animated;
    public int views;

    /**
     * The first six parameters are all Strings, so a swapped pair compiles silently; only the
     * trailing views has a different type.
     */
    public StickerInfo(String stickerpackid, String stickerid, String stickerpackuserid,
                       String stickerurl, String stickerpackname, String animated, int views) {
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

    public int getViews() {
        return views;
    }

    public void setAnimated(String animated) {
        this.animated = animated;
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
