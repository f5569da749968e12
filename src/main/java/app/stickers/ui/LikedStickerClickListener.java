/*
 * Opens a liked sticker's details in two steps. It copies the sticker's id, URL, view count, owner
 * id, animated flag and pack id, and shows a loading dialog stored on the fragment. It then
 * requests the owner's profile by id and passes all of those values to UserProfileCallback2, which
 * receives the response.
 */
package app.stickers.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import app.sticker.ui.UserProfileCallback2;


import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSingleFav;
import de.pelvolin.whatsapp.stickerpack.fragment.SingleLikedFragment;

public final class LikedStickerClickListener implements View.OnClickListener {

    public final LikedStickerAdapter adapter;
    public final DataGetSingleFav user;

    public LikedStickerClickListener(LikedStickerAdapter adapter, DataGetSingleFav user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        // All values are read at tap time from the favourite this listener was built with.
        SingleLikedFragment fragment = adapter.fragment;
        String stickerId = user.getStickerid();
        String stickerUrl = user.getStickerurl();
        int views = user.getViews();
        String stickerPackUserId = user.getStickerpackuserid();
        String animated = user.getAnimated();
        String stickerPackId = user.getStickerpackid();
        // show a loading dialog while the sticker owner is fetched
        (fragment.loadingDialog = new Dialog(fragment.requireActivity())).requestWindowFeature(Window.FEATURE_NO_TITLE);
        // ColorDrawable(0) is fully transparent, so only the loading layout itself is visible over
        // the screen.
        fragment.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Not cancelable, so back press and outside taps leave it open until code dismisses it.
        fragment.loadingDialog.setCancelable(false);
        fragment.loadingDialog.setContentView(R.layout.loading_dialog);
        fragment.loadingDialog.show();
        // enqueue runs the request off the main thread and returns at once, so the dialog stays up
        // while the response is awaited.
        fragment.retrofitInstance.retrofitAPI.getUserById(stickerPackUserId)
                .enqueue(new UserProfileCallback2(fragment, stickerId, stickerUrl, views, animated, stickerPackUserId, stickerPackId));
    }
}
