/*
 * Finishes the request sent by StickerViewModel.getTrending, publishing a successful body into the
 * trending LiveData.
 */
package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.TrendingModelClass;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TrendingCallback implements Callback<TrendingModelClass> {
    public final StickerViewModel viewModel;

    public TrendingCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call<TrendingModelClass> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(Call<TrendingModelClass> call, Response<TrendingModelClass> response) {
        // getTrending enqueues a fresh call each time, so every successful answer overwrites
        // trending; failures leave the old value in place.
        if (response.isSuccessful()) {
            viewModel.trending.setValue(response.body());
        }
    }
}
