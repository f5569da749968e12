/*
 * Opens details for a tapped trending sticker by first looking up the pack owner's user record.
 * The click copies the sticker's URL, id, view count, animation flag, owner id and pack id. It
 * then puts a non-cancelable loading dialog on the adapter's StickerListFragment and enqueues
 * getUserById for the owner, with a StickerDetailCallback that carries all those values. The
 * callback, not this listener, gets the response, and nothing here dismisses the dialog.
 */
package app.stickers.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;


import app.sticker.ui.StickerDetailCallback;
import app.sticker.ui.StickerListFragment;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.TrendingGetSticker;

import java.util.Objects;
import dialogs.DialogWindowHelper;

public final class TrendingClickListener implements View.OnClickListener {
    public final TrendingAdapter adapter;
    public final TrendingGetSticker sticker;

    @Override
    public final void onClick(View view) {
        // Values are copied into locals before the request, so the callback gets them as plain
        // arguments.
        final String stickerurl = this.sticker.getStickerurl();
        StickerListFragment stickerListFragment = this.adapter.fragment;
        final String stickerid = this.sticker.getStickerid();
        final int views = this.sticker.getViews();
        final String stickerpackuserid = this.sticker.getStickerpackuserid();
        final String stickerpackid = this.sticker.getStickerpackid();
        final String animated = this.sticker.getAnimated();
        // Throws if the adapter has no fragment, after the sticker fields have been read.
        Objects.requireNonNull(stickerListFragment);
        stickerListFragment.dialog = new Dialog(stickerListFragment.requireActivity());
        stickerListFragment.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogWindowHelper.setWindowFlags(0, stickerListFragment.dialog.getWindow());
        // Back presses cannot close it while the lookup is pending.
        stickerListFragment.dialog.setCancelable(false);
        stickerListFragment.dialog.setContentView(R.layout.loading_dialog);
        stickerListFragment.dialog.show();
        // The owner id is both the lookup key and one of the values passed on to the callback.
        stickerListFragment.provider.retrofitAPI.getUserById(stickerpackuserid).enqueue(new StickerDetailCallback(stickerListFragment,stickerid,stickerurl,views,animated,stickerpackuserid,stickerpackid));

    }

    public TrendingClickListener(TrendingAdapter trendingAdapter, TrendingGetSticker trendingGetSticker) {
        this.adapter = trendingAdapter;
        this.sticker = trendingGetSticker;
    }
}
