/*
 * Holds a status flag and a list of packs, whose size EmojiAdapter shows as a count.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

import java.util.ArrayList;

public class GetStickerModelClass {
    public boolean status;
    public ArrayList<DataGetSticker> data;

    public ArrayList<DataGetSticker> getData() {
        return data;
    }
}
