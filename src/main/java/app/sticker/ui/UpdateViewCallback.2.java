/*
 * Callback for the sticker view-count request: a response is accepted without reading its body,
 * and a failure is only logged under the tag "mError".
 */
package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

import network.ApiCall;
import network.RetrofitCallback;
import network.RetrofitResponse;

public final class UpdateViewCallback implements RetrofitCallback<ResponseModel> {
    public UpdateViewCallback() {
    }

    @Override
    public void onResponse(ApiCall<ResponseModel> call, RetrofitResponse<ResponseModel> response) {
        // The success flag is read, but its value is not used.
        response.isSuccessful();
    }

    @Override
    public void onFailure(ApiCall<ResponseModel> call, Throwable t) {
        Log.d("mError", t.getLocalizedMessage());
    }
}
