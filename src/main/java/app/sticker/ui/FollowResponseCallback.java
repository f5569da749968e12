package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;
import android.widget.Toast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the favourite-pack add request result for the add-to-WhatsApp screen.
 */
public final class FollowResponseCallback implements Callback<ResponseModel> {
    public final AddToWhatsappFragment fragment;

    public FollowResponseCallback(AddToWhatsappFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        if (!response.isSuccessful()) return;
        ResponseModel body = response.body();
        if (body == null) throw new AssertionError();
        // isFavourite is set only after the server confirms the add. Unsuccessful responses and
        // false statuses leave it unchanged.
        if (body.getStatus()) fragment.isFavourite = true;
    }

    @Override
    public final void onFailure(Call<ResponseModel> call, Throwable error) {
        Toast.makeText(fragment.requireActivity(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
