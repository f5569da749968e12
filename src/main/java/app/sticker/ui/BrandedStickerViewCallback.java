package app.sticker.ui;

import android.util.Log;


import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View-count result; success is ignored and only failures are logged.
 */
public final class BrandedStickerViewCallback implements Callback<ResponseModel> {
    @Override
    public final void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        response.isSuccessful();
    }

    @Override
    public final void onFailure(Call<ResponseModel> call, Throwable t) {
        // A null localized message would make Log.d throw, so it is logged as text.
        Log.d("mError", String.valueOf(t.getLocalizedMessage()));
    }
}
