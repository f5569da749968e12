/*
 * Handles the server's reply for SingleStickerFragment by setting isFav to true when the body
 * reports status true. A failed call shows the error text in a toast and leaves the flag alone.
 */
package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.SingleStickerFragment;
import android.widget.Toast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public final class SingleStickerEnableCallback
    implements Callback<ResponseModel>
{
    public final SingleStickerFragment fragment;

    public SingleStickerEnableCallback(final SingleStickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(final Call<ResponseModel> apiCall, final Throwable t) {
        Toast.makeText(this.fragment.requireActivity(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(final Call<ResponseModel> apiCall, final Response<ResponseModel> retrofitResponse) {
        // Non-successful responses return quietly, leaving isFav as it was.
        if (!retrofitResponse.isSuccessful()) {
            return;
        }
        // A successful response must carry a body; a missing one raises AssertionError, which
        // nothing here catches.
        if (retrofitResponse.body() == null) {
            throw new AssertionError();
        }
        // A status of false leaves isFav unchanged, so the flag is only set on explicit
        // confirmation.
        if (((ResponseModel) retrofitResponse.body()).getStatus()) {
            this.fragment.isFav = true;
        }
    }
}
