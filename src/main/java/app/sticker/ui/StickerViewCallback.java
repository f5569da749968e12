package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

import net.ApiCall;
import net.RetrofitCallback;
import net.RetrofitResponse;

public final class StickerViewCallback implements RetrofitCallback<ResponseModel> {

    @Override
    public final void onFailure(ApiCall<ResponseModel> apiCall, Throwable th) {
        Log.d("mError", th.getLocalizedMessage());
    }

    @Override
    public final void onResponse(ApiCall<ResponseModel> apiCall, RetrofitResponse<ResponseModel> response) {
        if (response.isSuccessful()) {
            return;
        }
    }
}
