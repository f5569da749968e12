package de.pelvolin.whatsapp.stickerpack.apiclasses;

/** A notification for userId, caused by the user fromUserId named userName. */
public class AddNotification {
    public String userId;
    public String userName;
    public String fromUserId;
    public String message;

    /**
     * All four are Strings, so swapped arguments compile. Keep the order userId, userName,
     * fromUserId, message.
     */
    public AddNotification(String userId, String userName, String fromUserId, String message) {
        this.userId = userId;
        this.userName = userName;
        this.fromUserId = fromUserId;
        this.message = message;
    }
}
