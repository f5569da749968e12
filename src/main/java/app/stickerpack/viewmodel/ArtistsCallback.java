/*
 * Delivers the result of an asynchronous artist-list request into the view model's artists
 * LiveData, so observers receive it on success.
 */
package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetArtistModelClass;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ArtistsCallback implements Callback<GetArtistModelClass> {
    public final StickerViewModel viewModel;

    public ArtistsCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call<GetArtistModelClass> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(Call<GetArtistModelClass> call, Response<GetArtistModelClass> response) {
        // Only 2xx responses are published; error statuses and onFailure leave the last value
        // untouched.
        if (response.isSuccessful()) {
            viewModel.artists.setValue(response.body());
        }
    }
}
