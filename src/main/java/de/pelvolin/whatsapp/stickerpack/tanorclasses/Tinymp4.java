/*
 * Holds one Tinymp4 rendition: url, preview, dims list, size and duration. Unlike Gif and Nanogif,
 * duration is a double here, so a fractional value such as 2.5 is kept rather than truncated.
 */
package de.pelvolin.whatsapp.stickerpack.tanorclasses;

import java.util.ArrayList;

public class Tinymp4 {
    public double duration;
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
     * The duration argument is a double, and the argument order is url, duration, preview, dims,
     * size.
     */
    public Tinymp4(String url, double duration, String preview, ArrayList<Integer> dims, int size) {
        this.url = url;
        this.duration = duration;
        this.preview = preview;
        this.dims = dims;
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public double getDuration() {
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

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
