/*
 * A plain data object that holds five strings, all set through the constructor and exposed as
 * public fields, with no checks on them.
 */
package de.pelvolin.whatsapp.stickerpack.apiclasses;

public class ReportApi {
    public String userId;
    public String stickerPackId;
    public String name;
    public String email;
    public String reason;

    public ReportApi(String userId, String stickerPackId, String name, String email, String reason) {
        this.userId = userId;
        this.stickerPackId = stickerPackId;
        this.name = name;
        this.email = email;
        this.reason = reason;
    }
}
