package de.pelvolin.whatsapp.stickerpack.fragment;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

import httpclient.ApiCall;
import httpclient.RetrofitCallback;
import httpclient.RetrofitResponse;

public class UpdateStickerViewCallback implements RetrofitCallback<ResponseModel> {
    @Override
    public void onResponse(ApiCall<ResponseModel> call, RetrofitResponse<ResponseModel> response) {
        response.isSuccessful();
    }

    @Override
    public void onFailure(ApiCall<ResponseModel> call, Throwable t) {
        Log.d("mError", t.getLocalizedMessage());
    }
}
