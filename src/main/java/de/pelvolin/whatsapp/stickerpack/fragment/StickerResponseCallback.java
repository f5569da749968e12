package de.pelvolin.whatsapp.stickerpack.fragment;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

import network.ApiCall;
import network.RetrofitCallback;
import network.RetrofitResponse;

/**
 * Callback for the sticker view count update. The response body is read but not acted on, and
 * failures only go to the debug log.
 */
public final class StickerResponseCallback implements RetrofitCallback<ResponseModel> {
    @Override
    public void onResponse(ApiCall<ResponseModel> apiCall, RetrofitResponse<ResponseModel> response) {
        ResponseModel responseModel = response.body();
    }

    @Override
    public void onFailure(ApiCall<ResponseModel> apiCall, Throwable t) {
        String errorMessage = t.getLocalizedMessage();
        Log.d("mError",errorMessage);
    }
}
