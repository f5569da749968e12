/*
 * Holds a status flag and a list of DataNotification entries, which getData returns.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

import java.util.ArrayList;

public class NotificationModelClass {
    public boolean status;
    public ArrayList<DataNotification> data;

    public ArrayList<DataNotification> getData() {
        return data;
    }
}
