/*
 * Callback for the sticker view-count update call. A response gets no handling beyond reading its
 * success flag; a failure is written to the debug log with its localized message.
 */
package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import network.ApiCall;
import network.RetrofitCallback;
import network.RetrofitResponse;

public final class UpdateViewCallback implements RetrofitCallback<ResponseModel> {
    @Override
    public final void onResponse(ApiCall<ResponseModel> call, RetrofitResponse<ResponseModel> response) {
        response.isSuccessful();
    }

    @Override
    public final void onFailure(ApiCall<ResponseModel> call, Throwable t) {
        Log.d("mError", t.getLocalizedMessage());
    }
}
