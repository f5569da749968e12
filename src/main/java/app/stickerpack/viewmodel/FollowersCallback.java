/*
 * Carries the answer of an asynchronous followers request back to StickerViewModel and stores a
 * successful body in its followers LiveData.
 */
package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetFollowersModelClass;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FollowersCallback implements Callback<GetFollowersModelClass> {
    public final StickerViewModel viewModel;

    public FollowersCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call<GetFollowersModelClass> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(Call<GetFollowersModelClass> call, Response<GetFollowersModelClass> response) {
        // Only successful HTTP statuses reach the LiveData; anything else is discarded without
        // notice, as in onFailure.
        if (response.isSuccessful()) {
            viewModel.followers.setValue(response.body());
        }
    }
}
