package app.sticker.ui;

import android.util.Log;

import app.network.ApiCall;
import app.network.RetrofitCallback;
import app.network.RetrofitResponse;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

/**
 * Result of the view-count update; success is ignored and only failures are logged.
 */
public final class ReligionStickerViewCallback implements RetrofitCallback<ResponseModel> {
    @Override
    public final void onResponse(ApiCall<ResponseModel> call, RetrofitResponse<ResponseModel> response) {
        response.isSuccessful();
    }

    @Override
    public final void onFailure(ApiCall<ResponseModel> call, Throwable t) {
        // getLocalizedMessage can return null, and Log.d throws on a null message.
        Log.d("mError", t.getLocalizedMessage());
    }
}
