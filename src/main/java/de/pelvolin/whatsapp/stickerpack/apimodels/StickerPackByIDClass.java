/*
 * Holds a status flag and a list of HotList packs, which getData returns as stored.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

import de.pelvolin.whatsapp.stickerpack.apiclasses.HotList;
import java.util.ArrayList;

public class StickerPackByIDClass {
    public boolean status;
    public ArrayList<HotList> data;

    public ArrayList<HotList> getData() {
        return data;
    }
}
