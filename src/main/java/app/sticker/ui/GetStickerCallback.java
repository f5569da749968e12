/*
 * Handles the reply to a sticker-list request by checking whether the fragment's stickersId
 * appears among the returned entries, then setting isFavourite to match. A match also plays the
 * animation limited to frames 94 to 95. A network failure shows the error text in a toast and
 * closes initialDialog.
 */
package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetStickerModelClass;
import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;

import java.util.ArrayList;
import android.widget.Toast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public final class GetStickerCallback implements Callback<GetStickerModelClass>
{
    public final AddToWhatsappFragment fragment;

    public GetStickerCallback(final AddToWhatsappFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(final Call<GetStickerModelClass> apiCall, final Throwable t)
    {
        Toast.makeText(this.fragment.requireActivity(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        this.fragment.initialDialog.dismiss();
    }

    @Override
    public final void onResponse(final Call<GetStickerModelClass> apiCall, final Response<GetStickerModelClass> retrofitResponse) {
        // Unsuccessful responses and null bodies leave isFavourite and the animation untouched.
        if (retrofitResponse.isSuccessful()) {
            final ArrayList<Object> list = new ArrayList<Object>();
            if (retrofitResponse.body() != null) {
                for (int i = 0; i < ((GetStickerModelClass) retrofitResponse.body()).getData().size(); ++i) {
                    list.add(((DataGetSticker) ((GetStickerModelClass) retrofitResponse.body()).getData().get(i)).getStickersId());
                }
                // contains compares with equals, so an id only matches when it has the same type
                // and value as stickersId; an Integer 5 never equals a String 5.
                if (list.contains(this.fragment.stickersId)) {
                    // The frame range is set before playAnimation, so playback covers only that
                    // span.
                    this.fragment.animationView.setMinFrame(94);
                    this.fragment.animationView.setMaxFrame(95);
                    this.fragment.animationView.playAnimation();
                    this.fragment.isFavourite = true;
                }
                else {
                    // An empty data list also ends up here and clears isFavourite.
                    this.fragment.isFavourite = false;
                }
            }
        }
    }
}
