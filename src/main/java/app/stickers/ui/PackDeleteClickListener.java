/*
 * Opens a sticker pack in StickerHomeActivityTG, passing its folder path and whether its animated
 * field is exactly "true".
 */
package app.stickers.ui;

import android.content.Intent;
import android.view.View;

import model.StickerPackInfo;

import de.pelvolin.whatsapp.stickerpack.telegram.StickerHomeActivityTG;

public final class PackDeleteClickListener implements View.OnClickListener {

    public final PackAdapter adapter;
    public final PackAdapter.PackViewHolder holder;
    public final StickerPackInfo item;

    public PackDeleteClickListener(PackAdapter adapter, PackAdapter.PackViewHolder holder, StickerPackInfo item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // While the row's download area is visible the tap is ignored, so the pack does not open.
        if (holder.downloadArea.getVisibility() == View.VISIBLE) {
            return;
        }

        Intent intent = new Intent(adapter.context, StickerHomeActivityTG.class);
        intent.putExtra("stickerPath", item.path);
        intent.putExtra("stickerType", item.animated.equals("true"));
        adapter.context.startActivity(intent);
    }
}
