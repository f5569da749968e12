package de.pelvolin.whatsapp.stickerpack.apiclasses;

import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;

/** A pack fetched by its id, with the pack's description when it has one. */
public class HotList extends DataGetSticker {
    /**
     * DataGetSticker's parcel code leaves this out, so it is lost when the pack travels as a
     * Parcelable.
     */
    public String actionDescription;

    public String getActionDescription() {
        return actionDescription;
    }
}
