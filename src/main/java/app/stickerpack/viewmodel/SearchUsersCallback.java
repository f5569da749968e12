/*
 * Publishes a successful user-search response, typed as GetSeachUserModelClass, into the view
 * model's searchUsers LiveData.
 */
package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetSeachUserModelClass;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SearchUsersCallback implements Callback<GetSeachUserModelClass> {
    public final StickerViewModel viewModel;

    public SearchUsersCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call<GetSeachUserModelClass> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(Call<GetSeachUserModelClass> call, Response<GetSeachUserModelClass> response) {
        // Error statuses and transport failures are ignored, so searchUsers keeps its previous
        // result and observers get no signal.
        if (response.isSuccessful()) {
            viewModel.searchUsers.setValue(response.body());
        }
    }
}
