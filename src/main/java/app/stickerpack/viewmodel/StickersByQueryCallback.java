/*
 * Completes the request sent by StickerViewModel.loadStickers, storing a successful body in
 * stickersByQuery.
 */
package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetStickerModelClass;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StickersByQueryCallback implements Callback<GetStickerModelClass> {
    public final StickerViewModel viewModel;

    public StickersByQueryCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call<GetStickerModelClass> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
        // loadStickers creates stickersByQuery before it enqueues this callback, so the field is
        // ready; error statuses and onFailure leave its value null.
        if (response.isSuccessful()) {
            viewModel.stickersByQuery.setValue(response.body());
        }
    }
}
