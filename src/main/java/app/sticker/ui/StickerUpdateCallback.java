package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

import network.ApiCall;
import network.RetrofitCallback;
import network.RetrofitResponse;

public final class StickerUpdateCallback implements RetrofitCallback<ResponseModel> {


    @Override
    public void onResponse(ApiCall<ResponseModel> call, RetrofitResponse<ResponseModel> response) {
        if (!response.isSuccessful())
            return;
    }

    @Override
    public void onFailure(ApiCall<ResponseModel> call, Throwable throwable) {
        Log.d("mError", throwable.getLocalizedMessage());
    }
}
