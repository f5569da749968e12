/*
 * Handles the asynchronous result of a Retrofit call returning a response model, reading the body
 * on any reply and logging failures at debug level.
 */
package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StickerUpdateCallback implements Callback<ResponseModel> {
    @Override
    public final void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        // Retrofit calls this for error status codes too, when the body is null.
        response.body();
    }

    @Override
    public final void onFailure(Call<ResponseModel> call, Throwable t) {
        Log.d("mError", t.getLocalizedMessage());
    }
}
