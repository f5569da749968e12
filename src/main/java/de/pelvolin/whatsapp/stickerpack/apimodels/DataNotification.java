package de.pelvolin.whatsapp.stickerpack.apimodels;

/** A stored notification: userName is the name of the user who caused it. */
public class DataNotification {
    /**
     * The name of the user who caused the notification, not of the one notified.
     */
    public String userName;

    public String getUserName() {
        return userName;
    }
}
