/*
 * Sends a tap on a liked-folder row to a navigation destination chosen by the folder's type
 * string. Each of the three handled types passes the folder's userId under userID.
 */
package app.stickers.ui;

import android.os.Bundle;
import android.view.View;

import de.pelvolin.whatsapp.stickerpack.R;

import fg.LikedPack;

import androidx.navigation.Navigation;

public final class LikedFolderClickListener implements View.OnClickListener {
    public final LikedPack item;

    @Override
    public final void onClick(View view) {
        Bundle bundle;
        // Exact, case-sensitive match; "Liked Pack" opens the all-liked destination with userID as
        // its only argument.
        if (this.item.type.equals("Liked Pack")) {
            bundle = new Bundle();
            bundle.putString("userID", this.item.userId);
            Navigation.findNavController(view).navigate(R.id.action_global_likedAllFragment, bundle);
        } else {
            // A type matching none of the three strings reaches this return and navigates nowhere.
            if (!this.item.type.equals("Liked Static Sticker")) {
                if (!this.item.type.equals("Liked Animated Sticker"))
                    return;
                bundle = new Bundle();
                bundle.putString("userID", this.item.userId);
                // Both sticker types share one destination; only sType, Animated or Static, tells
                // them apart.
                bundle.putString("sType", "Animated");
                Navigation.findNavController(view).navigate(R.id.action_global_singleLikedFragment, bundle);
                return;
            }
            bundle = new Bundle();
            bundle.putString("userID", this.item.userId);
            bundle.putString("sType", "Static");
            Navigation.findNavController(view).navigate(R.id.action_global_singleLikedFragment, bundle);
        }
    }

    public LikedFolderClickListener(LikedPack likedPack) {
        this.item = likedPack;
    }
}
