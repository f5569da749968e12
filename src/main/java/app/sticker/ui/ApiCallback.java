/*
 * Handles Retrofit replies for ResponseModel requests, logging each failure's message at debug
 * level under the "mError" tag.
 */
package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public final class ApiCallback implements Callback<ResponseModel> {
    @Override
    public final void onFailure(final Call<ResponseModel>call, final Throwable throwable) {
        // String.valueOf turns a null localized message into the text "null" before it reaches
        // Log.d.
        Log.d("mError", String.valueOf(throwable.getLocalizedMessage()));
    }

    @Override
    public final void onResponse(final Call<ResponseModel> call, final Response<ResponseModel> response) {
        response.body();
    }
}
