/*
 * Handles the Retrofit reply to a ResponseModel request: a response leads to no further action,
 * and a failure is only logged at debug level.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public class UpdateStickerViewCallback implements Callback<ResponseModel> {
    @Override
    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        response.isSuccessful();
    }

    @Override
    public void onFailure(Call<ResponseModel> call, Throwable t) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Log.d("mError", String.valueOf(t.getLocalizedMessage()));
    }
}
