/*
 * Mutable holder for one GIF rendition: its url, preview, integer duration, size and a dims list
 * of integers. Every one of the five fields is public and also has its own getter and setter, so
 * callers can use either form.
 */
package de.pelvolin.whatsapp.stickerpack.tanorclasses;

import java.util.ArrayList;

public class Gif {
    public int duration;
    public int size;
    public String url;
    public String preview;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public ArrayList<Integer> getDims() {
        return dims;
    }

    public void setDims(ArrayList<Integer> dims) {
        this.dims = dims;
    }

    public ArrayList<Integer> dims;

    /**
     * The argument order (url, duration, preview, dims, size) differs from the order the fields
     * are declared in, so positional callers must follow this signature.
     */
    public Gif(String url, int duration, String preview, ArrayList<Integer> dims , int size) {
        this.url = url;
        this.duration = duration;
        this.preview = preview;
        this.dims = dims;
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public int getDuration() {
        return duration;
    }

    public String getPreview() {
        return preview;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }
}
