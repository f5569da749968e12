/*
 * Response wrapper: a status flag and a list of DataGetFollowers items, read through getData.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

import java.util.ArrayList;

public class GetFollowersModelClass {
    public boolean status;
    public ArrayList<DataGetFollowers> data;

    public ArrayList<DataGetFollowers> getData() {
        return data;
    }
}
