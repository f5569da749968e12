/*
 * Holds a status flag and a list of TrendingGetSticker entries, which getData returns.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

import java.util.ArrayList;

public class TrendingModelClass {
    public boolean status;
    public ArrayList<TrendingGetSticker> data;

    public ArrayList<TrendingGetSticker> getData() {
        return data;
    }
}
