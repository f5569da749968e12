package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;
import android.widget.Toast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the favourite-pack remove request result for the add-to-WhatsApp screen.
 */
public final class UnfollowResponseCallback implements Callback<ResponseModel> {
    public final AddToWhatsappFragment fragment;

    public UnfollowResponseCallback(AddToWhatsappFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        if (!response.isSuccessful()) return;
        ResponseModel body = response.body();
        if (body == null) throw new AssertionError();
        // isFavourite is cleared only after the server confirms the removal, so a failed or false
        // response keeps the old state.
        if (body.getStatus()) fragment.isFavourite = false;
    }

    @Override
    public final void onFailure(Call<ResponseModel> call, Throwable error) {
        Toast.makeText(fragment.requireActivity(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
