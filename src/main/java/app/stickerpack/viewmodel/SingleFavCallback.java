/*
 * Completes the request started by StickerViewModel.loadSingleFav, writing a successful body into
 * singleFav.
 */
package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetSingleFavClass;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SingleFavCallback implements Callback<GetSingleFavClass> {
    public final StickerViewModel viewModel;

    public SingleFavCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call<GetSingleFavClass> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(Call<GetSingleFavClass> call, Response<GetSingleFavClass> response) {
        // loadSingleFav assigns singleFav before enqueuing, so the field is set when this runs;
        // error replies and onFailure leave its value null.
        if (response.isSuccessful()) {
            viewModel.singleFav.setValue(response.body());
        }
    }
}
