/*
 * Receives the outcome of a Retrofit call that returns a ResponseModel: on success it reads the
 * body without using it, and on failure it logs the error.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public final class ResponseCallback implements Callback<ResponseModel> {
    public ResponseCallback() {
    }

    @Override
    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        response.body();
    }

    @Override
    public void onFailure(Call<ResponseModel> call, Throwable t) {
        String localizedMessage = t.getLocalizedMessage();
        // The message is logged at debug level under the tag mError, and nothing is rethrown.
        Log.d("mError", localizedMessage);
    }
}
