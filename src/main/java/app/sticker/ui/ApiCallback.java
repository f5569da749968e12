package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

import http.ApiCall;
import http.RetrofitCallback;
import http.RetrofitResponse;

public final class ApiCallback implements RetrofitCallback<ResponseModel> {
    @Override
    public final void onFailure(final ApiCall<ResponseModel>call, final Throwable throwable) {
        Log.d("mError", throwable.getLocalizedMessage());
    }

    @Override
    public final void onResponse(final ApiCall<ResponseModel> call, final RetrofitResponse<ResponseModel> response) {
        response.body();
    }
}
