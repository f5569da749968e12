/*
 * Navigates from a sticker pack screen to the single-sticker screen. The tapped sticker's id, URL
 * and view count come from the list at the holder's current layout position. The animated flag,
 * owner id, author name, pack id, owner image and verified state come from the fragment that owns
 * the adapter. All of them go into one Bundle for the navigate action.
 */
package app.stickers.ui;

import android.os.Bundle;
import android.view.View;


import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerList;
import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;

import java.util.ArrayList;
import androidx.navigation.Navigation;
import androidx.navigation.NavController;

public final class StickerClickListener implements View.OnClickListener {
    public final StickerAdapter2 adapter;
    /**
     * Raw list read by position and cast to StickerList at each access.
     */
    public final ArrayList stickers;
    public final StickerAdapter2.StickerViewHolder holder;

    public StickerClickListener(StickerAdapter2 adapter, ArrayList stickers, StickerAdapter2.StickerViewHolder holder) {
        this.adapter = adapter;
        this.stickers = stickers;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        AddToWhatsappFragment fragment = this.adapter.addToWhatsappFragment;
        // The position is read at tap time, so it matches the current layout even if items moved
        // after the bind.
        String sid = ((StickerList) stickers.get(holder.getLayoutPosition())).getStickerId();
        String stickerUrl = ((StickerList) stickers.get(holder.getLayoutPosition())).getStickerUrl();
        int views = ((StickerList) stickers.get(holder.getLayoutPosition())).getStickerViewsCount();
        ((StickerList) stickers.get(holder.getLayoutPosition())).getUserId();

        Bundle bundle = new Bundle();
        bundle.putString("stickerID", sid);
        bundle.putString("stickerUrl", stickerUrl);
        bundle.putInt("stickerView", views);
        // Pack-level values are shared by every sticker in the pack, so they come from the
        // fragment, not from the tapped item.
        bundle.putBoolean("isAnimated", fragment.animated);
        bundle.putString("userID", fragment.ownerId);
        bundle.putString("uName", fragment.authorName);
        bundle.putString("packID", fragment.currentStickersId);
        bundle.putString("uPhoto", fragment.ownerImageUrl);
        // Verified state is derived from whether the fragment's sticker icon is currently visible.
        bundle.putBoolean("isVerified", fragment.stickerIcon.getVisibility() == View.VISIBLE);
        // The NavController is found from the fragment's root view, not from the tapped view.
        NavController navController = Navigation.findNavController(fragment.rootView);
        navController.navigate(R.id.action_global_singleStickerFragment, bundle);

    }
}
