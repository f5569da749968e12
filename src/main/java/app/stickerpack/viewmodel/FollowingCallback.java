/*
 * Stores the body of a successful following-list request in the view model's following LiveData,
 * where observing screens receive it.
 */
package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetFollowingModelClass;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FollowingCallback implements Callback<GetFollowingModelClass> {
    public final StickerViewModel viewModel;

    public FollowingCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call<GetFollowingModelClass> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(Call<GetFollowingModelClass> call, Response<GetFollowingModelClass> response) {
        // Runs on the main thread under Retrofit's Android executor, which setValue requires;
        // error responses are skipped.
        if (response.isSuccessful()) {
            viewModel.following.setValue(response.body());
        }
    }
}
