/*
 * Carries only a public status flag and has no getter.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

public class SingleViewModelClass {
    public boolean status;
}
