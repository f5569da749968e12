/*
 * Plain holder of a search term, a display name and an image value, each read through a getter.
 */
package de.pelvolin.whatsapp.stickerpack.tanorcategory;

public class Tag {
    public String searchterm;
    public String name;
    public String image;

    public String getSearchterm() {
        return searchterm;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
