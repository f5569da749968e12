/*
 * Callback that StickerPackAdapter3 calls with a pack when that pack's add button is tapped.
 */
package app.stickers.ui;

import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;

public interface StickerClickListener2 {
    void onStickerClick(DataGetSticker sticker);
}
