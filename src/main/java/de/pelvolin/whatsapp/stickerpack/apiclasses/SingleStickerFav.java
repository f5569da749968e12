/*
 * Pairs a sticker id with a user id as two mutable strings; the constructor takes the sticker id
 * first, the reverse of FavPack's user-then-sticker order.
 */
package de.pelvolin.whatsapp.stickerpack.apiclasses;

public class SingleStickerFav {
    public String stickerid;
    public String userid;

    public SingleStickerFav(String stickerid, String userid) {
        this.stickerid = stickerid;
        this.userid = userid;
    }

    public String getStickerid() {
        return stickerid;
    }

    public String getUserid() {
        return userid;
    }

    public void setStickerid(String stickerid) {
        this.stickerid = stickerid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
