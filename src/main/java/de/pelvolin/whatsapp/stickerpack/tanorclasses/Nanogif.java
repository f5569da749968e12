/*
 * Holds one Nanogif rendition with the same five fields as Gif: url, preview, integer duration, a
 * dims list of integers and size. Each field is public and has its own getter and setter.
 */
package de.pelvolin.whatsapp.stickerpack.tanorclasses;

import java.util.ArrayList;

public class Nanogif {
    public int duration;
    public String url;
    public String preview;
    public ArrayList<Integer> dims;
    public int size;

    public ArrayList<Integer> getDims() {
        return dims;
    }

    public void setDims(ArrayList<Integer> dims) {
        this.dims = dims;
    }

    /**
     * Takes its arguments in the order url, duration, preview, dims, size, which is not the field
     * declaration order, so callers must match this signature.
     */
    public Nanogif(String url, int duration, String preview, ArrayList<Integer> dims, int size) {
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

    public int getSize() {
        return size;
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

    public void setSize(int size) {
        this.size = size;
    }
}
