/*
 * Finishes the request started by getPackByID, publishing a successful pack body into
 * stickerPackById on StickerViewModel.
 */
package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.StickerPackByIDClass;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StickerPackByIdCallback implements Callback<StickerPackByIDClass> {
    public final StickerViewModel viewModel;

    public StickerPackByIdCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call<StickerPackByIDClass> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(Call<StickerPackByIDClass> call, Response<StickerPackByIDClass> response) {
        // stickerPackById is created with the view model, so it can be written here even before
        // anything observes it; failures change nothing.
        if (response.isSuccessful()) {
            viewModel.stickerPackById.setValue(response.body());
        }
    }
}
