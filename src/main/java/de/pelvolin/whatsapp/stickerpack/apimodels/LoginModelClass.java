/*
 * Holds a status flag and one DataGetFollowers user record, the same type that GetUserModelClass
 * carries.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

public class LoginModelClass {
    public boolean status;
    public DataGetFollowers data;

    public boolean getStatus() {
        return status;
    }

    public DataGetFollowers getData() {
        return data;
    }
}
