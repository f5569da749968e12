/*
 * Carries only a status flag, and EditDataFragment reads true as saved.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

public class ResponseModel {
    public boolean status;

    public boolean getStatus() {
        return status;
    }
}
