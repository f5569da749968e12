package de.pelvolin.whatsapp.stickerpack.fragment;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

import http.ApiCall;
import http.RetrofitCallback;
import http.RetrofitResponse;

public final class ResponseCallback implements RetrofitCallback<ResponseModel> {
    public ResponseCallback() {
    }

    @Override
    public void onResponse(ApiCall<ResponseModel> call, RetrofitResponse<ResponseModel> response) {
        response.body();
    }

    @Override
    public void onFailure(ApiCall<ResponseModel> call, Throwable t) {
        String localizedMessage = t.getLocalizedMessage();
        Log.d("mError", localizedMessage);
    }
}
