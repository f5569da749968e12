/*
 * Groups the three renditions of one result, a Gif, a Tinymp4 and a Nanogif, each of which can be
 * set through the constructor or later through a setter.
 */
package de.pelvolin.whatsapp.stickerpack.tanorclasses;

public class MediaFormats {

    public Gif gif;
    public Tinymp4 tinymp4;
    public Nanogif nanogif;

    public MediaFormats(Gif gif, Tinymp4 tinymp4, Nanogif nanogif) {
        this.gif = gif;
        this.tinymp4 = tinymp4;
        this.nanogif = nanogif;
    }

    public Gif getGif() {
        return gif;
    }

    public Nanogif getNanogif() {
        return nanogif;
    }

    public Tinymp4 getTinymp4() {
        return tinymp4;
    }

    public void setGif(Gif gif) {
        this.gif = gif;
    }

    /**
     * setMp4 writes the tinymp4 field.
     */
    public void setMp4(Tinymp4 tinymp4) {
        this.tinymp4 = tinymp4;
    }

    /**
     * setTinygif writes the nanogif field, the same one getNanogif reads.
     */
    public void setTinygif(Nanogif tinygif) {
        this.nanogif = tinygif;
    }
}
