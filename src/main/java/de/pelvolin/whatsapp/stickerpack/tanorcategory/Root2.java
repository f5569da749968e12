/*
 * Holds a locale string together with a list of Tag objects. The constructor and setTags store the
 * given list reference as it is, so later changes to that list show through getTags.
 */
package de.pelvolin.whatsapp.stickerpack.tanorcategory;

import java.util.ArrayList;

public class Root2 {
    public ArrayList<Tag> tags;
    public String locale;

    public Root2(String locale, ArrayList<Tag> tags) {
        this.locale = locale;
        this.tags = tags;
    }

    public String getLocale() {
        return locale;
    }

    public ArrayList<Tag> getTags() {
        return tags;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setTags(ArrayList<Tag> tags) {
        this.tags = tags;
    }
}
