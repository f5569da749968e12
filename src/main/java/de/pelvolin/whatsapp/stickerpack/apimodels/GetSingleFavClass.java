/*
 * Holds a status flag and the liked single stickers, which FragmentObserver then filters by kind.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

import java.util.ArrayList;

public class GetSingleFavClass {
    public boolean status;
    public ArrayList<DataGetSingleFav> data;

    public ArrayList<DataGetSingleFav> getData() {
        return data;
    }
}
