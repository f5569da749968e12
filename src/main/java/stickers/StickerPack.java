package stickers;

import java.util.List;

/**
 * A sticker pack as the app saves it in Hawk under "sticker_packs" for WhatsApp to read through
 * StickerContentProvider. folder is where its files are; empty means cache/stickers_asset/<identifier>.
 */
public class StickerPack {
    public String identifier, name, publisher, folder, origin, playStoreLink;
    public boolean animatedStickerPack;
    /**
     * Null until setStickers is called; the constructor never sets it.
     */
    public List<Sticker> stickers;

    /**
     * The parameter order differs from the field order: animatedStickerPack comes fourth, before
     * folder and origin.
     */
    public StickerPack(String identifier, String name, String publisher, boolean animatedStickerPack, String folder, String origin) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.animatedStickerPack = animatedStickerPack;
        this.folder = folder;
        this.origin = origin;
    }

    public void setStickers(List<Sticker> stickers) {
        this.stickers = stickers;
    }
}
