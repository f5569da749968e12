/*
 * Completes a new-sticker request by writing a successful response body into newStickers on
 * StickerViewModel; failures are dropped without trace.
 */
package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetStickerModelClass;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NewStickersCallback implements Callback<GetStickerModelClass> {
    public final StickerViewModel viewModel;

    public NewStickersCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call<GetStickerModelClass> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
        // The isSuccessful check keeps error replies out of newStickers, whose observers see only
        // 2xx results.
        if (response.isSuccessful()) {
            viewModel.newStickers.setValue(response.body());
        }
    }
}
