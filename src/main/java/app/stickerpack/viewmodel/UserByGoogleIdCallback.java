/*
 * Completes the lookup started by loadUserByGoogleId, storing a successful user body in
 * userByGoogleId.
 */
package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserByGoogleIdCallback implements Callback<GetUserModelClass> {
    public final StickerViewModel viewModel;

    public UserByGoogleIdCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call<GetUserModelClass> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(Call<GetUserModelClass> call, Response<GetUserModelClass> response) {
        // loadUserByGoogleId creates the LiveData before enqueuing, so the field is set here;
        // error statuses and onFailure leave its value null.
        if (response.isSuccessful()) {
            viewModel.userByGoogleId.setValue(response.body());
        }
    }
}
