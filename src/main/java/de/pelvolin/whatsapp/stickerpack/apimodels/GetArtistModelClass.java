/*
 * Response wrapper: a status flag and a list of DataGetArtist items, read through getData.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

import java.util.ArrayList;

public class GetArtistModelClass {
    public boolean status;
    public ArrayList<DataGetArtist> data;

    public ArrayList<DataGetArtist> getData() {
        return data;
    }
}
