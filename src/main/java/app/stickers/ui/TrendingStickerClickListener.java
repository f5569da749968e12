package app.stickers.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.TrendingGetSticker;

/**
 * Opens a trending sticker of the sticker screen's list in a new sticker screen, which loads its owner
 * itself (UserProfileCallback would open it without the pack id, which that screen needs).
 */
public final class TrendingStickerClickListener implements View.OnClickListener {
    public final TrendingStickerAdapter adapter;
    public final TrendingGetSticker sticker;

    /**
     * The adapter is kept only for its fragment, whose root view finds the navigation controller
     * on click.
     */
    public TrendingStickerClickListener(TrendingStickerAdapter adapter, TrendingGetSticker sticker) {
        this.adapter = adapter;
        this.sticker = sticker;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("stickerID", sticker.getStickerid());
        bundle.putString("stickerUrl", sticker.getStickerurl());
        bundle.putInt("stickerView", sticker.getViews());
        // Animated arrives as text; parseBoolean makes a case-insensitive "true" true and anything
        // else false, null included.
        bundle.putBoolean("isAnimated", Boolean.parseBoolean(sticker.getAnimated()));
        bundle.putString("userID", sticker.getStickerpackuserid());
        // The pack id goes along so the opened screen can load the sticker's pack and owner
        // itself.
        bundle.putString("packID", sticker.getStickerpackid());
        Navigation.findNavController(adapter.fragment.rootView).navigate(R.id.action_global_singleStickerFragment, bundle);
    }
}
