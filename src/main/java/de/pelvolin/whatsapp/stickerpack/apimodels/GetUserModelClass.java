package de.pelvolin.whatsapp.stickerpack.apimodels;

/** One user: data has the same shape as the users of the follower lists. */
public class GetUserModelClass {
    /**
     * status is a boxed Boolean. It is null when unset, and unboxing it in a condition then
     * throws.
     */
    public Boolean status;
    public DataGetFollowers data;

    public Boolean getStatus() {
        return status;
    }

    public DataGetFollowers getData() {
        return data;
    }
}
