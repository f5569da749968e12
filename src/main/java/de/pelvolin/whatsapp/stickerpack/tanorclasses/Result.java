/*
 * One result entry made of an id, a title and its MediaFormats. The getter and setter for the
 * formats keep the underscore of the field name media_formats.
 */
package de.pelvolin.whatsapp.stickerpack.tanorclasses;

public class Result {
    public String id;
    public String title;
    public MediaFormats media_formats;

    /**
     * The mediaFormats argument is stored in the media_formats field.
     */
    public Result(String id, String title, MediaFormats mediaFormats) {
        this.id = id;
        this.title = title;
        this.media_formats = mediaFormats;
    }

    public String getId() {
        return id;
    }

    public MediaFormats getMedia_formats() {
        return media_formats;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedia_formats(MediaFormats mediaFormats) {
        this.media_formats = mediaFormats;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
