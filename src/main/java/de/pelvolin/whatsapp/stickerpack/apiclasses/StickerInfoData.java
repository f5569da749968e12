/*
 * Wraps a list of StickerInfo records, storing and returning it by reference, so edits are shared
 * with other holders.
 */
package de.pelvolin.whatsapp.stickerpack.apiclasses;

import java.util.List;

public class StickerInfoData {
    public List<StickerInfo> list;

    public StickerInfoData(List<StickerInfo> list) {
        this.list = list;
    }

    public List<StickerInfo> getList() {
        return list;
    }

    public void setList(List<StickerInfo> list) {
        this.list = list;
    }
}
