/*
 * Handles the outcome of an API call that returns ResponseModel: on success it reads the response
 * body, and on failure it logs the error.
 */
package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

import network.ApiCall;
import network.RetrofitCallback;
import network.RetrofitResponse;

public final class StickerUpdateCallback implements RetrofitCallback<ResponseModel> {
    @Override
    public void onResponse(ApiCall<ResponseModel> call, RetrofitResponse<ResponseModel> response) {
        ResponseModel body = response.body();
    }

    @Override
    public void onFailure(ApiCall<ResponseModel> call, Throwable t) {
        // The throwable's localized message is logged under the "mError" tag.
        String mError = t.getLocalizedMessage();
        Log.d("mError", mError);
    }
}
