/*
 * Handles the reply to the sticker-view update sent on each sticker tap; a failure's message is
 * logged under the tag mError, and a response leads to no further action.
 */
package app.sticker.ui;

import android.util.Log;

import app.network.ApiCall;
import app.network.RetrofitCallback;
import app.network.RetrofitResponse;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

public final class StickerUpdateCallback implements RetrofitCallback<ResponseModel>{
    @Override
    public void onResponse(ApiCall<ResponseModel> call, RetrofitResponse<ResponseModel> response) {
        response.isSuccessful();
    }

    @Override
    public void onFailure(ApiCall<ResponseModel> call, Throwable error) {
        String localizedMessage = error.getLocalizedMessage();
        Log.d("mError", localizedMessage);
    }
}
