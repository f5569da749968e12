/*
 * Holds a status flag and a list of DataGetSearchUser entries, which getData returns as stored.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

import java.util.ArrayList;

public class GetSeachUserModelClass {
    public boolean status;
    public ArrayList<DataGetSearchUser> data;

    public ArrayList<DataGetSearchUser> getData() {
        return data;
    }
}
