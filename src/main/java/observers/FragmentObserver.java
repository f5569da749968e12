/*
 * Rebuilds three parallel lists on each result. Stickers whose animated text matches the screen's
 * kind go into likedIds, likedStickers and stickerUrls in the same order, and the grid adapter is
 * then built over likedStickers.
 */
package observers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.stickers.ui.LikedStickerAdapter;

import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSingleFav;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetSingleFavClass;
import de.pelvolin.whatsapp.stickerpack.fragment.SingleLikedFragment;

/**
 * Shows the liked single stickers of the screen's kind ("Static" or "Animated") and keeps their
 * ids and file URLs for the WhatsApp pack.
 */
public final class FragmentObserver implements Observer<GetSingleFavClass> {
    public final SingleLikedFragment fragment;
    public final int kind;

    public FragmentObserver(SingleLikedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(GetSingleFavClass model) {
        fragment.loadingDialog.dismiss();
        // Any stickerType other than "Animated" selects static stickers.
        fragment.animatedPack = fragment.stickerType.equals("Animated");
        // The lists are cleared first, so a repeated result does not duplicate entries.
        fragment.likedIds.clear();
        fragment.likedStickers.clear();
        fragment.stickerUrls.clear();
        for (DataGetSingleFav fav : model.getData()) {
            // Only the exact text "true" counts as animated, so on the Animated screen an entry
            // with "false" or "TRUE" is skipped.
            if (fav.getAnimated().equals("true") != fragment.animatedPack) continue;
            fragment.likedIds.add(fav.getStickerid());
            fragment.likedStickers.add(fav);
            // The URL is the backend base, then stickers/, then the file name, so a.webp becomes
            // the base followed by stickers/a.webp.
            fragment.stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + fav.getStickerurl());
        }
        // The grid shows three stickers per row.
        fragment.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 3));
        fragment.recyclerView.setAdapter(new LikedStickerAdapter(fragment.likedStickers, fragment.requireContext(), fragment));
    }
}
