/*
 * Retrofit callback for the sticker view-count request. A reply triggers no further action. A
 * failure is logged under the "mError" tag, and String.valueOf turns a null message into "null".
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public final class StickerResponseCallback implements Callback<ResponseModel> {
    @Override
    public void onResponse(Call<ResponseModel> apiCall, Response<ResponseModel> response) {
        ResponseModel responseModel = response.body();
    }

    @Override
    public void onFailure(Call<ResponseModel> apiCall, Throwable t) {
        String errorMessage = t.getLocalizedMessage();
        Log.d("mError",String.valueOf(errorMessage));
    }
}
