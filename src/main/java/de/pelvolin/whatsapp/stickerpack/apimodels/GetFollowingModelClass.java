/*
 * Holds a status flag and the DataGetFollowing list that FollowingListObserver hands to its
 * adapter.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

import java.util.ArrayList;

public class GetFollowingModelClass {
    public boolean status;
    public ArrayList<DataGetFollowing> data;

    public ArrayList<DataGetFollowing> getData() {
        return data;
    }
}
