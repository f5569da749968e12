/*
 * On success, this shows the set's title and sticker count and starts one loader with the
 * activity's dialog, loader text, pack name and the set's stickers. On an HTTP error, an empty
 * body or a network failure, it closes the loading dialog and shows a toast.
 */
package network;

import android.widget.Toast;

import app.sticker.StickerDownloader;
import app.sticker.StickerPackLoader;
import app.sticker.VideoStickerPackLoader;
import de.pelvolin.whatsapp.stickerpack.apimodels.RootSticker;
import de.pelvolin.whatsapp.stickerpack.telegram.AllStickersPackActivityTG;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of getStickerSet for a pack downloaded again from the list: hands the set to the loader of
 * its kind, as AllStickersPackActivityTG.fetchStickerSet does.
 */
public final class StickerSetResponseCallback implements Callback<RootSticker.Root> {
    public final AllStickersPackActivityTG activity;

    public StickerSetResponseCallback(AllStickersPackActivityTG activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RootSticker.Root> call, Response<RootSticker.Root> response) {
        RootSticker.Root root = response.body();
        // An error status and a null body both count as a missing pack.
        if (!response.isSuccessful() || root == null) {
            activity.loadingDialog.dismiss();
            Toast.makeText(activity, "sticker pack not found", Toast.LENGTH_SHORT).show();
            return;
        }
        RootSticker.Result set = root.getResult();
        activity.textView3.setText(set.getTitle());
        // The count comes from the stickers list, e.g. 30 entries show "30 Stickers".
        activity.textView4.setText(set.stickers.size() + " Stickers");
        // is_animated is checked first, so a set flagged as both animated and video goes to
        // StickerDownloader, and a set with neither flag goes to StickerPackLoader.
        if (set.is_animated) {
            // Only this loader also gets the activity a second time and its lottieView.
            new StickerDownloader(activity, activity.loadingDialog, activity.loaderText, set.getStickers(),
                    activity.packName, set.getTitle(), activity, activity.lottieView);
        } else if (set.is_video) {
            new VideoStickerPackLoader(activity, activity.loadingDialog, activity.loaderText, set.getStickers(),
                    activity.packName, set.getTitle());
        } else {
            new StickerPackLoader(activity, activity.loadingDialog, activity.loaderText, set.getStickers(),
                    activity.packName, set.getTitle());
        }
    }

    @Override
    public void onFailure(Call<RootSticker.Root> call, Throwable t) {
        // The dialog is closed here as well, so a failed request does not leave it showing.
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "something went wrong. try again later", Toast.LENGTH_SHORT).show();
    }
}
