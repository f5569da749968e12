/*
 * Completes each request sent by getFreshStickerViewById, writing a successful body into the view
 * model's singleView LiveData.
 */
package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.SingleViewModelClass;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SingleViewCallback implements Callback<SingleViewModelClass> {
    public final StickerViewModel viewModel;

    public SingleViewCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call<SingleViewModelClass> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(Call<SingleViewModelClass> call, Response<SingleViewModelClass> response) {
        // getFreshStickerViewById creates singleView before enqueuing, so it exists here; each
        // success overwrites the previous sticker's views.
        if (response.isSuccessful()) {
            viewModel.singleView.setValue(response.body());
        }
    }
}
