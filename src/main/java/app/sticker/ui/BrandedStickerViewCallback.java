package app.sticker.ui;

import android.util.Log;

import app.network.ApiCall;
import app.network.RetrofitCallback;
import app.network.RetrofitResponse;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

/**
 * View-count result; success is ignored and only failures are logged.
 */
public final class BrandedStickerViewCallback implements RetrofitCallback<ResponseModel> {
    @Override
    public final void onResponse(ApiCall<ResponseModel> call, RetrofitResponse<ResponseModel> response) {
        response.isSuccessful();
    }

    @Override
    public final void onFailure(ApiCall<ResponseModel> call, Throwable t) {
        // A null localized message makes Log.d throw.
        Log.d("mError", t.getLocalizedMessage());
    }
}
